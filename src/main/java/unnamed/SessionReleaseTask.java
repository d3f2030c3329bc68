/*
 * Runnable that passes the stored time to manager.a.g().k and then sets manager.e to null, so that
 * field is cleared once the task has run.
 */
package unnamed;

public final class SessionReleaseTask implements Runnable {
   public final m01 manager;
   public final long time;

   public SessionReleaseTask(m01 manager, long time) {
      this.manager = manager;
      this.time = time;
   }

   @Override
   public final void run() {
      manager.a.g().k(time);
      manager.e = null;
   }
}
