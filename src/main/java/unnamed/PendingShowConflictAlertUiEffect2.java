/*
 * Stage UI effect that carries an optional logout callback, with equality, hashing and a text form
 * based on that callback alone.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PendingShowConflictAlertUiEffect2 extends StageUiEffect {

    /**
     * May be null; the no-argument constructor leaves it null.
     */
    public final RefreshHost.LogoutCallback callback;

    public final RefreshHost.LogoutCallback getCallback() {
        return this.callback;
    }

    public PendingShowConflictAlertUiEffect2(RefreshHost.LogoutCallback callback) {
        super((DefaultConstructorMarker)null);
        this.callback = callback;
    }

    // Uses the default callback when bit 0 of mask is set.
    public PendingShowConflictAlertUiEffect2(RefreshHost.LogoutCallback callback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : callback);
    }

    public PendingShowConflictAlertUiEffect2() {
        // Mask 1 selects the default for callback, which is null.
        this((RefreshHost.LogoutCallback)null, 1, (DefaultConstructorMarker)null);
    }

    @Override
    public String toString() {
        return "PendingShowConflictAlertUiEffect(callback=" + this.callback + ")";
    }

    @Override
    public int hashCode() {
        RefreshHost.LogoutCallback callback = this.callback;
        // A null callback hashes to 0, which matches equals, since equals treats two null
        // callbacks as equal.
        return callback != null ? callback.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal; otherwise only another instance with an equal callback is,
        // compared null-safely by Intrinsics.areEqual.
        if(this != o) {
            if(o instanceof PendingShowConflictAlertUiEffect2) {
                PendingShowConflictAlertUiEffect2 other = (PendingShowConflictAlertUiEffect2)o;
                if(Intrinsics.areEqual(this.callback, other.callback)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
