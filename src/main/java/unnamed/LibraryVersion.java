/*
 * Immutable name-and-version pair that rejects null parts in its constructor and is equal to any
 * KeyValuePair with the same key and value.
 */
package unnamed;

import javax.annotation.Nonnull;

/** A library name and version pair. */
public final class LibraryVersion extends KeyValuePair {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // The name is checked before the version, so when both are null the message names libraryName.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  @Nonnull
  public String getKey() {
    return libraryName;
  }

  @Override
  @Nonnull
  public String getValue() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeyValuePair) {
      KeyValuePair that = (KeyValuePair) o;
      return this.libraryName.equals(that.getKey()) && this.version.equals(that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both hashes with the 1000003 multiplier: ((1 * 1000003) ^ nameHash) * 1000003 ^
    // versionHash.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }
}
