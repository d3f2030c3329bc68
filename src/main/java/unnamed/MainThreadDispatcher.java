package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs resource releases either inline on the calling thread or later on the main looper.
 */
public class MainThreadDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MainThreadCallback());
    public boolean dispatching;

    // Releases right away unless a release is already running or deferral was asked for; then it goes through the main looper.
    public void post(ReleasableResource<?> resource, boolean immediate) {
        synchronized (this) {
            if (!dispatching && !immediate) {
                // The flag makes a release that calls post again from inside release() get queued,
                // not run nested, because the lock is reentrant.
                dispatching = true;
                resource.release();
                dispatching = false;
                return;
            }
            // Queued with message code 1, the only code MainThreadCallback handles.
            handler.obtainMessage(1, resource).sendToTarget();
        }
    }

    public static final class MainThreadCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            int i = message.what;
            if (i == 1) {
                ((ReleasableResource) message.obj).release();
                return true;
            }
            // Any other code is left for the handler's own handling.
            return false;
        }
    }
}
