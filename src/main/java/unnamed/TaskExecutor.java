/*
 * Exposes an Executor and a Dispatcher, and runs a Runnable through execute2.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor {
   Executor getExecutor();

   void execute2(Runnable runnable);

   Dispatcher getDispatcher();
}
