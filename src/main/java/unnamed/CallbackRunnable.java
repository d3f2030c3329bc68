/*
 * Runs a Callable on the executor's worker thread. It then posts a ResultRunnable to the given
 * Handler, which calls the result callback on that handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public class CallbackRunnable implements Runnable {
    public final Callable callable;
    public final Handler handler;
    public final HandlerThreadExecutor.ResultCallback resultCallback;

    public CallbackRunnable(
            HandlerThreadExecutor executor, Callable callable,
            Handler handler, HandlerThreadExecutor.ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        this.callable = callable;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object result = null;

        // An exception from the callable is swallowed, so the callback still runs but receives
        // null as the result.
        try {
            result = this.callable.call();
        } catch (Exception e) {

        }

        this.handler.post(new ResultRunnable(this, result));
    }
}
