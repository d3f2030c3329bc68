/*
 * Captures a FlagController and a boolean, so FlagController.applyFlag(owner, value) runs with
 * them whenever this Runnable is run.
 */
package unnamed;

public final class DeferredFlagUpdate implements Runnable {
   public final FlagController owner;
   public final boolean value;

   public DeferredFlagUpdate(FlagController owner, boolean value) {
      this.owner = owner;
      this.value = value;
   }

   public static Runnable create(FlagController owner, boolean value) {
      return new DeferredFlagUpdate(owner, value);
   }

   public void run() {
      FlagController.applyFlag(this.owner, this.value);
   }
}
