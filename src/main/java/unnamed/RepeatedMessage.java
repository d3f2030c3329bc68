/*
 * A message type with a repeated field of RepeatedItem elements. It keeps one shared default
 * instance, created when the class loads, and that instance is passed to ll0.w.
 */
package unnamed;

public final class RepeatedMessage extends
    ll0<RepeatedMessage, StageConfigBuilder> implements
    rm0 {
  private static final RepeatedMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RepeatedMessage();
    ll0.w(RepeatedMessage.class, DEFAULT_INSTANCE);
  }

  private sl0<RepeatedItem> zza = ll0.p();

  @Override
  public final Object y(int method,
      Object arg0, Object arg1) {
    // The requested code minus one picks the case. Codes 1, 3, 4, 5 and 6 return a byte 1, the
    // value from ll0.x, a new message, a new StageConfigBuilder or the default instance. Any other
    // code returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] info = {
            "", RepeatedItem.class
        };
        return ll0.x(DEFAULT_INSTANCE, "", info);
      case 3:
        return new RepeatedMessage();
      case 4:
        return new StageConfigBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static RepeatedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
