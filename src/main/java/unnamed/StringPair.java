/*
 * Mutable holder for two strings, both starting empty rather than null.
 */
package unnamed;

public final class StringPair {
    public String title;
    public String subtitle;

    public StringPair() {
        this.title = "";
        this.subtitle = "";
    }
}
