/*
 * A value type whose equality, hash code and text form depend only on the callback. Two effects
 * with equal callbacks, or both null, compare equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI effect asking to show the conflict alert, with an optional callback.
 */
public final class PendingConflictAlertEffect2 extends StageUiEffect
{
    public final RefreshHost.LogoutCallback callback;
    /**
     * This is the Kotlin default-argument bridge. When bit 0 of mask is set, the callback argument
     * is ignored and null is used; the marker is not read.
     */
    public PendingConflictAlertEffect2(RefreshHost.LogoutCallback callback, int mask, DefaultConstructorMarker marker)
    {
        this((mask & 1) != 0 ? null : callback);
    }

    public final RefreshHost.LogoutCallback getCallback()
    {
        return this.callback;
    }
    public PendingConflictAlertEffect2(RefreshHost.LogoutCallback callback)
    {
        super((DefaultConstructorMarker)null);
        this.callback = callback;
    }

    /**
     * Passes mask 1, so the bridge constructor stores a null callback.
     */
    public PendingConflictAlertEffect2()
    {
        this((RefreshHost.LogoutCallback)null, 1, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof PendingConflictAlertEffect2) {
                PendingConflictAlertEffect2 other = (PendingConflictAlertEffect2) o;
                if (Intrinsics.areEqual(callback, other.callback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        RefreshHost.LogoutCallback callback = this.callback;
        return callback != null ? callback.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        // The printed name differs from the class name. Anything reading this text must expect
        // PendingShowConflictAlertUiEffect.
        return "PendingShowConflictAlertUiEffect(callback=" + callback + ")";
    }
}
