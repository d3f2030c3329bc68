/*
 * Thread-safe holding area for work on a state of type S. It keeps blocks that only consume the
 * state and transforms that map it to a new state. Every method locks the instance. pollBlock
 * hands out blocks one at a time in FIFO order and returns null when none are left, while
 * transforms are drained as a whole batch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedList;
import java.util.List;

public final class StateQueue<S> {
   public final LinkedList<Function1<S, Unit>> blockQueue = new LinkedList<>();
   public LinkedList<Function1<S, S>> transformQueue = new LinkedList<>();

   public final synchronized void enqueueBlock(Function1<? super S, Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      this.blockQueue.add((Function1<S, Unit>)block);
   }

   public final synchronized void enqueueTransform(Function1<? super S, ? extends S> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      this.transformQueue.add((Function1<S, S>)block);
   }

   public final synchronized Function1<S, Unit> pollBlock() {
      return this.blockQueue.poll();
   }

   // Hands over all pending transforms and starts a fresh queue; null when there are none.
   public final synchronized List<Function1<S, S>> takeTransforms() {
      LinkedList<Function1<S, S>> transforms;
      if (this.transformQueue.isEmpty()) {
         transforms = null;
      } else {
         transforms = this.transformQueue;
         // Swapping in a new list instead of clearing the old one lets the caller iterate the
         // returned batch outside the lock, while later enqueues go to the fresh list.
         this.transformQueue = new LinkedList<>();
      }

      return transforms;
   }
}
