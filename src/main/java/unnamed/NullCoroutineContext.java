/*
 * A single shared PhaseAction subclass instance, built with a null argument and reached through
 * INSTANCE.
 */
package unnamed;

public final class NullCoroutineContext extends PhaseAction {
   public static final NullCoroutineContext INSTANCE = new NullCoroutineContext();

   public NullCoroutineContext() {
      super(null);
   }
}
