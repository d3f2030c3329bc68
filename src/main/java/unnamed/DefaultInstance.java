/*
 * Exposes one shared instance through INSTANCE. The class declares no other members.
 */
package unnamed;

public final class DefaultInstance {

  public static final DefaultInstance INSTANCE = new DefaultInstance();
}
