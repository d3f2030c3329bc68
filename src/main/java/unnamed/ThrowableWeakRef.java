/*
 * Weakly holds a throwable, registered with a queue, and gives equality and hashing by that
 * throwable's identity, so two refs to the same throwable are equal and hash alike.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakRef extends WeakReference<Throwable> {
   // Captured up front so the hash stays stable after the referent is cleared
   public final int identityHash;

   public ThrowableWeakRef(Throwable throwable, ReferenceQueue<Throwable> queue) {
      super(throwable, queue);
      this.identityHash = System.identityHashCode(throwable);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other.getClass() == ThrowableWeakRef.class) {
         if (this == other) {
            return true;
         }

         ThrowableWeakRef ref = (ThrowableWeakRef)other;
         // Only this exact class can match. Once both referents are cleared, get() is null on
         // each, so two cleared refs with the same stored hash compare equal.
         if (this.identityHash == ref.identityHash && this.get() == ref.get()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.identityHash;
   }
}
