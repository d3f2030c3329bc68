/*
 * Timed task that, when run, resolves the screen host and asks it for the current screen name
 * through the callback; on completion it sets the callback's screen name to null.
 */
package unnamed;

public final class ScreenNameUpdater extends TimedTask {
   public final ScreenHost host;
   public final ScreenNameCallback callback;

   public ScreenNameUpdater(ScreenHost host, ScreenNameCallback callback) {
      super(host, true);
      this.host = host;
      this.callback = callback;
   }

   @Override
   public final void execute() {
      ScreenHost.resolve(this.host).getCurrentScreenName(this.callback);
   }

   @Override
   public final void onComplete() {
      this.callback.setScreenName(null);
   }
}
