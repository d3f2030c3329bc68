/*
 * Posted by CallbackRunnable to the result handler. When run there, it passes the stored result,
 * which may be null, to the CallbackRunnable's result callback.
 */
package unnamed;

public class ResultRunnable implements Runnable {
    public final CallbackRunnable callbackRunnable;
    public final Object result;

    public ResultRunnable(CallbackRunnable callbackRunnable, Object result) {
        this.callbackRunnable = callbackRunnable;
        this.result = result;
    }

    @Override
    public void run() {
        this.callbackRunnable.resultCallback.onResult(result);
    }
}
