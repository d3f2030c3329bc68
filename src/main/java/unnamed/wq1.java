/*
 * Passes CallableReference.NO_RECEIVER, then owner, name, signature and flags, to the vq1
 * constructor.
 */
package unnamed;

public class wq1 extends vq1 {
   public wq1(Class owner, String name, String signature, int flags) {
      super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }
}
