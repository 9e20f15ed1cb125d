/*
 * Mutable holder for one SourceItem, typed as a DefaultConfigProvider.
 */
package unnamed;

public final class SourceHolder implements DefaultConfigProvider {
    public SourceItem target;
}
