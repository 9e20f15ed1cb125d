/*
 * Keeps only the types whose delegate type is not an interface, in input order, and passes that
 * list on to the base filter. childrenOf always returns an empty set.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/** Non interface filter. */
public final class NonInterfaceFilter extends BaseFilter {
  public NonInterfaceFilter(final TypeDepthSorter typeDepthSorter) {
    super(typeDepthSorter);
  }

  @Override // Overridding method with access modifier "public"
  public final ImmutableList filterNonInterfaces(ImmutableCollection types) {
    ImmutableList.Builder result = ImmutableList.builder();
    for (Object type : types) {
      // Each element is looked up through the delegate before testing.
      if (!delegate.getType(type).isInterface()) {
        result.add(type);
      }
    }
    return super.filterNonInterfaces(result.build());
  }

  @Override // Overridding method with access modifier "public"
  public final Iterable childrenOf(Object type) {
    return ImmutableSet.of();
  }
}
