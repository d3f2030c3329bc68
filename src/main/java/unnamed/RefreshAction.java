/*
 * Action carrying an optional progress callback with value semantics: equality and hash depend
 * only on the callback. The three constructors follow the Kotlin default-argument pattern.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction extends Action {
    public final AssignedProtocolViewModel.ProgressCallback callback;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof RefreshAction) {
                final RefreshAction other = (RefreshAction)o;
                // Intrinsics.areEqual treats two null callbacks as equal, so two no-argument
                // RefreshActions are equal.
                if (Intrinsics.areEqual(callback, other.callback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final AssignedProtocolViewModel.ProgressCallback callback = this.callback;
        int hashCode;
        // A null callback hashes to 0, which stays consistent with that null equality.
        if (callback != null) {
            hashCode = callback.hashCode();
        }else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "RefreshAction(callback=" + callback + ")";
    }

    // Default-argument form: bit 0 of the mask replaces the callback with null.
    public RefreshAction(final AssignedProtocolViewModel.ProgressCallback callback, final int mask,
            final DefaultConstructorMarker marker) {
        // new RefreshAction() passes mask 1; since 1 & 1 is non-zero, the callback becomes null.
        // Mask 0 keeps the given callback.
        this((mask & 1) != 0 ? null : callback);
    }

    public RefreshAction(final AssignedProtocolViewModel.ProgressCallback callback) {
        super(null);
        this.callback = callback;
    }

    public RefreshAction() {
        this(null, 1, null);
    }
}
