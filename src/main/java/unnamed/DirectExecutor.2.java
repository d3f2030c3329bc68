/*
 * Executor that runs each command synchronously on the calling thread, exposed as a single enum
 * constant.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
   INSTANCE;

   private DirectExecutor() {
   }

   @Override
   public void execute(Runnable command) {
      // A null command fails before anything runs.
      Intrinsics.checkParameterIsNotNull(command, "command");
      command.run();
   }

   @Override
   public String toString() {
      return "DirectExecutor";
   }
}
