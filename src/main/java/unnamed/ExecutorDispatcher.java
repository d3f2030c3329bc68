/*
 * Coroutine dispatcher built on the Executor returned by getExecutor(). Plain tasks go to that
 * executor, wrapped by an optional TaskDecorator. Timed work goes to it only when useScheduler is
 * true and the executor is a ScheduledExecutorService; otherwise it goes to DefaultExecutor.
 * useScheduler stays false until refreshScheduler() is called, so until then all delays and
 * callbacks run through DefaultExecutor. Equality, hash and toString all follow the executor
 * itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExecutorDispatcher extends ExecutorBase implements Delay {
   public boolean useScheduler;

   @Override
   public CancellableContinuation scheduleCallback(long timeMillis, Runnable block) {
      CancellableContinuation handle;
      ScheduledFuture future;
      // Scheduling is tried only when enabled. A null future, from a disabled flag, a
      // non-scheduling executor or a rejection, sends the block to DefaultExecutor instead.
      if (this.useScheduler) {
         future = this.scheduleRunnable(block, timeMillis, TimeUnit.MILLISECONDS);
      } else {
         future = null;
      }

      if (future != null) {
         handle = new ScheduledFutureHandle(future);
      } else {
         handle = DefaultExecutor.INSTANCE.scheduleCallback(timeMillis, block);
      }

      return handle;
   }

   @Override
   public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
      try {
         Executor executor = this.getExecutor();
         TaskDecorator decorator = TaskContextHolder.get();
         Runnable task;
         // Either no decorator or a null from wrap leaves the block unwrapped.
         if (decorator == null || (task = decorator.wrap(block)) == null) {
            task = block;
         }
         executor.execute(task);
      } catch (RejectedExecutionException e) {
         // After a rejection the decorator is told, and the original unwrapped block is handed to
         // DefaultExecutor instead.
         TaskDecorator decorator = TaskContextHolder.get();
         if (decorator != null) {
            decorator.onReject();
         }

         DefaultExecutor.INSTANCE.enqueue(block);
      }

   }

   public final void refreshScheduler() {
      this.useScheduler = ExecutorUtils.supportsScheduling(this.getExecutor());
   }

   @Nullable
   public final ScheduledFuture<?> scheduleRunnable(Runnable block, long time, TimeUnit unit) {
      // Returns null when the executor cannot schedule or rejects the task, and callers treat null
      // as the signal to fall back.
      ScheduledFuture<?> future = null;
      try {
         Executor executor = this.getExecutor();
         ScheduledExecutorService service;
         if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService)executor;
         } else {
            service = null;
         }

         if (service != null) {
            future = service.schedule(block, time, unit);
         }
      } catch (RejectedExecutionException e) {
         // Callers fall back to the default executor when no future is returned.
      }

      return future;
   }

   @Override
   public void close() {
      Executor executor = this.getExecutor();
      ExecutorService service;
      // Only an ExecutorService can be shut down. Other executors are left as they are.
      if (executor instanceof ExecutorService) {
         service = (ExecutorService)executor;
      } else {
         service = null;
      }

      if (service != null) {
         service.shutdown();
      }

   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Two dispatchers are equal when they wrap the very same executor object, and hashCode uses
      // that executor's identity hash to match.
      return other instanceof ExecutorDispatcher && ((ExecutorDispatcher)other).getExecutor() == this.getExecutor();
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.getExecutor());
   }

   @Override
   public void resumeAfterDelay(long time, @NotNull ResumeContinuation<? super Unit> continuation) {
      ScheduledFuture future;
      if (this.useScheduler) {
         Runnable task = new ResumeTask(this, continuation);
         future = this.scheduleRunnable(task, time, TimeUnit.MILLISECONDS);
      } else {
         future = null;
      }

      if (future != null) {
         // The scheduled future is passed with the continuation to cancelFutureOnCompletion.
         // Without a future, the whole delay is handled by DefaultExecutor.
         CoroutineExtensionsKt.cancelFutureOnCompletion(continuation, future);
      } else {
         DefaultExecutor.INSTANCE.resumeAfterDelay(time, continuation);
      }

   }

   @NotNull
   @Override
   public String toString() {
      return this.getExecutor().toString();
   }
}
