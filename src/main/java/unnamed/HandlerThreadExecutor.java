/*
 * Runs posted work on a lazily started HandlerThread and lets that thread stop after
 * keepAliveMillis with no new work. post creates the thread and handler when none exist and queues
 * the runnable. The handler callback runs it and schedules a quit-if-idle message, which stops the
 * thread and clears both fields unless another runnable is waiting. thread and handler are shared
 * between callers and the worker and are changed only under lock. postWithCallback and
 * submitAndWait build on post, delivering results asynchronously or blocking for them.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class HandlerThreadExecutor {
    public HandlerThread thread;
    public Handler handler;
    public int referenceCount;
    public final Object lock = new Object();
    public final String threadName;
    public final int priority;
    public final int keepAliveMillis;
    private final int MESSAGE_QUIT_IF_IDLE = 0;
    private final int MESSAGE_POST_RUNNABLE = 1;
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MESSAGE_QUIT_IF_IDLE:
                    quitIfIdle();
                    break;
                case MESSAGE_POST_RUNNABLE:
                    runAndScheduleQuit((Runnable) message.obj);
                    break;
            }
            return true;
        }
    };

    public HandlerThreadExecutor(
        String threadName,
        int priority,
        int keepAliveMillis
    ) {
        this.threadName = threadName;
        this.priority = priority;
        this.keepAliveMillis = keepAliveMillis;
        this.referenceCount = 0;
    }

    /**
     * Runs on the worker thread. Any pending quit is replaced by one keepAliveMillis ahead, so the
     * idle timer restarts after every completed task.
     */
    public void runAndScheduleQuit(Runnable runnable) {
        runnable.run();
        synchronized (this.lock) {
            this.handler.removeMessages(MESSAGE_QUIT_IF_IDLE);
            this.handler.sendMessageDelayed(
                this.handler.obtainMessage(MESSAGE_QUIT_IF_IDLE),
                    this.keepAliveMillis
            );
        }
    }

    public void quitIfIdle() {
        synchronized (this.lock) {
            // If a runnable is still queued the thread is kept; that runnable will schedule a
            // fresh quit once it has run.
            if (!this.handler.hasMessages(MESSAGE_POST_RUNNABLE)) {
                this.thread.quit();
                this.thread = null;
                this.handler = null;
                return;
            }
        }
    }

    public final void post(Runnable runnable) {
        synchronized (this.lock) {
            if (this.thread == null) {
                this.thread = new HandlerThread(this.threadName, this.priority);
                this.thread.start();
                this.handler = new Handler(
                        this.thread.getLooper(), this.callback
                );
                this.referenceCount++;
            }

            this.handler.removeMessages(MESSAGE_QUIT_IF_IDLE);
            this.handler.sendMessage(
                    this.handler.obtainMessage(MESSAGE_POST_RUNNABLE, runnable)
            );
        }
    }

    public <T> void postWithCallback(Callable<T> callable, ResultCallback<T> resultCallback) {
        // The no-argument Handler binds to the calling thread's Looper, so the result arrives on
        // the thread that called postWithCallback, which must have a Looper.
        Handler resultHandler = new Handler();
        post(new CallbackRunnable(this, callable, resultHandler, resultCallback));
    }

    public static interface ResultCallback<T> {
        public void onResult(T result);
    }

    /**
     * Blocks until the callable finishes on the worker or timeout milliseconds pass. An exception
     * from the callable yields a null result.
     */
    public <T> T submitAndWait(Callable<T> callable, int timeout) throws InterruptedException {
        final ReentrantLock lock = new ReentrantLock();
        final Condition cond = lock.newCondition();
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicBoolean pending = new AtomicBoolean(Boolean.TRUE);

        post(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(callable.call());
                } catch (Exception error) {

                }

                lock.lock();
                try {
                    pending.set(Boolean.FALSE);
                    cond.signal();
                } finally {
                    lock.unlock();
                }
            }
        });
        lock.lock();

        try {
            // The task may already have finished and signalled before this thread took the lock,
            // so the flag is checked before waiting.
            if (!pending.get()) {
                return result.get();
            }

            long waitTimeNanos = TimeUnit.MILLISECONDS.toNanos(timeout);
            do {
                try {
                    // awaitNanos returns the time left, so a wakeup without completion keeps
                    // waiting on a shorter budget. For example, a 100 ms timeout woken after 30 ms
                    // waits about 70 ms more.
                    waitTimeNanos = cond.awaitNanos(waitTimeNanos);
                } catch (InterruptedException error) {
                    throw error;
                }

                if (!pending.get()) {
                    return result.get();
                }
            } while (waitTimeNanos > 0L);
            // A timeout is reported as InterruptedException with the message "timeout", and
            // nothing here stops the task.
            throw new InterruptedException("timeout");
        } finally {
            lock.unlock();
        }
    }
}
