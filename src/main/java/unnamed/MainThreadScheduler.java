/*
 * Implements ExecutorScheduler on a Handler bound to the main looper, so delayed runnables run on
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements ExecutorScheduler {

    /**
     * Created once per scheduler instance from Looper.getMainLooper() through v8.a.
     */
    public final Handler mainHandler = v8.a(Looper.getMainLooper());

    @Override
    public void postDelayed(long delayMillis, Runnable runnable) {
        // The parameter order differs: this interface takes the delay first, while Handler takes
        // the runnable first.
        mainHandler.postDelayed(runnable, delayMillis);
    }

    // Cancels a runnable that was scheduled earlier
    @Override
    public void post(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }
}
