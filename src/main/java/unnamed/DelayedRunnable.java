/*
 * Runnable that, when run, passes its owner and the stored timestamp to the static
 * TimeoutOwner.onTimeout, so a timeout check can be scheduled as a plain task.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
      public final TimeoutOwner owner;
      public final long timestamp;

      public DelayedRunnable(TimeoutOwner owner, long timestamp) {
         this.owner = owner;
         this.timestamp = timestamp;
      }

      @Override
      public final void run() {
         TimeoutOwner.onTimeout(this.owner, this.timestamp);
      }
   }
