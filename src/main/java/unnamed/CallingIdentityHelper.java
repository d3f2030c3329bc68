/*
 * Runs a block, and if it throws SecurityException, runs it once more with the Binder calling
 * identity cleared, restoring that identity afterwards.
 */
package unnamed;

import android.os.Binder;

public final class CallingIdentityHelper {
    public static <V> V runWithCallingIdentity(Callable2<V> block) {
        try {
            return block.call();
        } catch (SecurityException se) {
            final long token = Binder.clearCallingIdentity();
            try {
                return block.call();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
