/*
 * a ignores its cause and calls V() on the held i12. n casts its argument to Throwable, forwards
 * it to a and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Cancellation handler that removes the given node.
 */
public final class gx1 extends zt1 {
   public final i12 f;

   public gx1(i12 f) {
      super();
      this.f = f;
   }

   @Override
   public void a(Throwable cause) {
      f.V();
   }

   @Override
   public String toString() {
      return "RemoveOnCancel[" + f + ']';
   }

   @Override
   public Object n(Object cause) {
      this.a((Throwable)cause);
      return Unit.INSTANCE;
   }
}
