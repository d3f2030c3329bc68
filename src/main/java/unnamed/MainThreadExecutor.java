/*
 * TaskExecutor with two paths: execute hands work to a Dispatcher wrapping the Executor passed in,
 * while getExecutor returns an Executor that posts each Runnable to a Handler on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs nothing itself; each runnable goes through postToMain and runs later on the main
     * thread.
     */
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            postToMain(runnable);
        }
    };

    public final Dispatcher executor;

    public MainThreadExecutor(Executor executor) {
        this.executor = new Dispatcher(executor);
    }

    @Override
    public Executor getExecutor() {
        return mainExecutor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public Dispatcher getDispatcher() {
        return executor;
    }

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
