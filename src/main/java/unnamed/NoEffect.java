/*
 * A single shared effect that carries nothing; its base receives null.
 */
package unnamed;

public final class NoEffect extends UnitBase {
   public static final NoEffect instance = new NoEffect();

   public NoEffect() {
      super(null);
   }
}
