/*
 * A stateless Action2 shared through the single INSTANCE created at class load.
 */
package unnamed;

public final class DefaultPayload extends Action2 {
  public static final DefaultPayload INSTANCE;

  public DefaultPayload() {
    super(null);
  }

  static {
    DefaultPayload payload = new DefaultPayload();
    INSTANCE = payload;
  }
}
