/*
 * Serial task queue that holds runnables until it is allowed to run them. It starts paused and
 * runs queued tasks on resume; after finish it runs everything, including tasks added later. Every
 * entry point that can unblock it (enqueue, resume, finish) calls drainQueue. The draining flag
 * makes a nested call from inside a running task return at once, so the outer loop runs the new
 * task in order instead of recursing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;

import java.util.ArrayDeque;
import java.util.Queue;

public final class DispatchQueue {
   public boolean finished;
   public boolean paused = true;
   public final Queue<Runnable> queue = new ArrayDeque<>();
   public boolean draining;

   public static final void postTo(DispatchQueue dispatchQueue, Runnable runnable) {
      dispatchQueue.enqueue(runnable);
   }

   public final boolean canRunTasks() {
      return this.finished || !this.paused;
   }

   public final void drainQueue() {
      if (!this.draining) {
         try {
            this.draining = true;

            // canRunTasks is checked again before each task, so a task that calls pause stops the
            // rest of the queue until resume or finish.
            while(!this.queue.isEmpty() && this.canRunTasks()) {
               Runnable runnable = this.queue.poll();
               if (runnable != null) {
                  runnable.run();
               }
            }
         } finally {
            this.draining = false;
         }

      }
   }

   public final void enqueue(Runnable runnable) {
      // ArrayDeque rejects a null runnable with a NullPointerException.
      if (this.queue.offer(runnable)) {
         this.drainQueue();
      } else {
         throw new IllegalStateException("cannot enqueue any more runnables".toString());
      }
   }

   public final void finish() {
      this.finished = true;
      this.drainQueue();
   }

   public final void pause() {
      this.paused = true;
   }

   public final void resume() {
      // Resuming while already running does nothing, even after finish.
      if (this.paused) {
         if (!this.finished) {
            this.paused = false;
            this.drainQueue();
         } else {
            throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
         }
      }
   }

   // Enqueues directly when no dispatch is needed, otherwise hands the task to the dispatcher first.
   @SuppressLint({"WrongThread"})
   public final void dispatch(final Runnable runnable) {
      Intrinsics.checkParameterIsNotNull(runnable, "runnable");
      ContinuationDispatcher dispatcher = CoroutineDispatchers.getMainDispatcher().getContinuationDispatcher();
      EmptyCoroutineContext dispatchMainImmediate = EmptyCoroutineContext.INSTANCE;
      if (dispatcher.isDispatchNeeded(dispatchMainImmediate)) {
         dispatcher.dispatch(dispatchMainImmediate, new Runnable() {
            @Override
            public final void run() {
               DispatchQueue.postTo(DispatchQueue.this, runnable);
            }
         });
      } else {
         this.enqueue(runnable);
      }
   }
}
