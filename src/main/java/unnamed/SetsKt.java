package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public class SetsKt extends rn1 {

  /**
   * Returns an empty set.
   */
  public static final <T> Set<T> emptySet() {
    return EmptySet.INSTANCE;
  }

  /**
   * Replaces an empty set with the shared empty set and a set of one element with a
   * single-element set; other sets are returned as they are.
   */
  public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> $this$optimizeReadOnlySet) {
    Intrinsics.checkNotNullParameter($this$optimizeReadOnlySet, "$this$optimizeReadOnlySet");
    switch ($this$optimizeReadOnlySet.size()) {
      case 0: return emptySet();
      case 1: return rn1.a($this$optimizeReadOnlySet.iterator().next());
      // Sets of two or more elements are returned by reference, not copied, so later changes to
      // the input show through.
      default: return (Set<T>) $this$optimizeReadOnlySet;
    }
  }

  public static final <T> Set<T> setOf(T... elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    // A call with no arguments returns the shared empty set instead of building a new one.
    return elements.length > 0 ? ArraysKt.q(elements) : emptySet();
  }

}
