/*
 * ValueProvider that also reports an integer size through getSize.
 */
package unnamed;

public interface SizeProvider extends ValueProvider {
    int getSize();
}
