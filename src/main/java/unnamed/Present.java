/*
 * A Maybe that always holds a value: it reports present, returns the stored reference, and bases
 * equality, hashing and text on that reference.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Present<T> extends Maybe<T> {
  public final T reference;

  public Present(T reference) {
    this.reference = reference;
  }

  @Override public final boolean isPresent() {
    return true;
  }

  @Override public final T get() {
    return reference;
  }

  @Override public final boolean equals(@NullableDecl Object object) {
    if (object instanceof Present) {
      Present<?> other = (Present<?>) object;
      // Equal only to another Present whose reference is equal; anything else compares false.
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override public final int hashCode() {
    // The fixed offset keeps this hash different from the bare reference's hash.
    return 0x598df91c + reference.hashCode();
  }

  @Override public final String toString() {
    return "Optional.of(" + reference + ")";
  }
}
