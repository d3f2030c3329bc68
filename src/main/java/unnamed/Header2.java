/*
 * Holds one header name and one value, either of which may be null, and compares and hashes by
 * both.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Represents an HTTP header as a name and a value.
 */
public final class Header2 {

  public final String name;

  public final String value;

  public Header2(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /**
   * Name of the header.
   */
  public final String getName() {
    return name;
  }

  /**
   * The value of the header.
   */
  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || Header2.class != other.getClass()) {
      return false;
    }
    Header2 header = (Header2) other;
    // TextUtils.equals counts two nulls as equal, so null parts still match.
    return TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value);
  }

  @Override
  public int hashCode() {
    // Null parts hash as 0, which keeps this consistent with equals; with both parts null the
    // result is 0 * 31 + 0 = 0.
    return (name == null ? 0 : name.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
  }

  @Override
  public String toString() {
    return "Header[name=" + name + ",value=" + value + "]";
  }
}
