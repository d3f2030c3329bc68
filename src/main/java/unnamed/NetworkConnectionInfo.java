/*
 * Immutable value holding a network type and a mobile subtype, either of which may be null. equals
 * accepts any NetworkConnectionInfoBase and compares through its getters, so an instance of
 * another subclass with the same two values compares equal. hashCode and toString use the same two
 * fields. The nested Builder collects both values through chained setters, and build creates the
 * instance with any unset value left null.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkConnectionInfoBase {

  public final NetworkType networkType;
  public final MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(NetworkType networkType,
      MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public MobileSubtype getMobileSubtype() {
    return mobileSubtype;
  }

  @Override
  public NetworkType getNetworkType() {
    return networkType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkConnectionInfoBase) {
      NetworkConnectionInfoBase that = (NetworkConnectionInfoBase) o;
      // Each field is compared with equals, and two nulls count as equal.
      return (this.networkType == null ? that.getNetworkType() == null
          : this.networkType.equals(that.getNetworkType()))
          && (this.mobileSubtype == null ? that.getMobileSubtype() == null
          : this.mobileSubtype.equals(that.getMobileSubtype()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null counting
    // as 0, so two equal instances of this class give equal hashes.
    hash *= 1000003;
    hash ^= (networkType == null) ? 0 : networkType.hashCode();
    hash *= 1000003;
    hash ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType + ", "
        + "mobileSubtype=" + mobileSubtype
        + "}";
  }

  /**
   * Setters may be called in any order and more than once, the last value winning; build performs
   * no validation.
   */
  public static final class Builder extends NetworkConnectionInfoBase.Builder {

    public NetworkType networkType;
    public MobileSubtype mobileSubtype;

    @Override
    public NetworkConnectionInfoBase build() {
      return new NetworkConnectionInfo(
          networkType,
          mobileSubtype);
    }

    @Override
    public NetworkConnectionInfoBase.Builder setMobileSubtype(MobileSubtype mobileSubtype) {
      this.mobileSubtype = mobileSubtype;
      return this;
    }

    @Override
    public NetworkConnectionInfoBase.Builder setNetworkType(NetworkType networkType) {
      this.networkType = networkType;
      return this;
    }
  }
}
