/*
 * Value object for a UI effect holding two suspend callbacks, one for the positive and one for the
 * negative choice of a conflict alert. Equality, hash code and string form depend only on these
 * two callbacks, so two effects are equal only when both callbacks are equal. The mask constructor
 * lets either callback be left out as null, and the no-argument constructor leaves both null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class PendingShowConflictAlertUiEffect extends SessionAction {
    /**
     * Either callback may be null when built through the mask or no-argument constructor.
     */
    public final Function1<Continuation<? super Unit>, Object> onNegative;
    public final Function1<Continuation<? super Unit>, Object> onPositive;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingShowConflictAlertUiEffect) {
                PendingShowConflictAlertUiEffect other = (PendingShowConflictAlertUiEffect) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two effects with no callbacks
                // are equal.
                if (!Intrinsics.areEqual(this.onPositive, other.onPositive) || !Intrinsics.areEqual(this.onNegative, other.onNegative)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Function1<Continuation<? super Unit>, Object> onPositive = this.onPositive;
        int negativeHash = 0;
        // Combines as 31 times the onPositive hash plus the onNegative hash, with null counted as
        // 0; e.g. hashes 2 and 5 give 67.
        int result = (onPositive == null ? 0 : onPositive.hashCode()) * 31;
        Function1<Continuation<? super Unit>, Object> onNegative = this.onNegative;
        if (onNegative != null) {
            negativeHash = onNegative.hashCode();
        }
        return result + negativeHash;
    }

    @Override
    public String toString() {
        return "PendingShowConflictAlertUiEffect(onPositive=" + this.onPositive + ", onNegative=" + this.onNegative + ')';
    }

    public final Function1<Continuation<? super Unit>, Object> getOnPositive() {
        return this.onPositive;
    }

    public final Function1<Continuation<? super Unit>, Object> getOnNegative() {
        return this.onNegative;
    }

    public PendingShowConflictAlertUiEffect(Function1<? super Continuation<? super Unit>, ? extends Object> onPositive, Function1<? super Continuation<? super Unit>, ? extends Object> onNegative) {
        // The superclass gets null; the casts only widen the generic types and keep the same
        // function objects.
        super(null);
        this.onPositive = (Function1<Continuation<? super Unit>, Object>) (Function1) onPositive;
        this.onNegative = (Function1<Continuation<? super Unit>, Object>) (Function1) onNegative;
    }

    // Bit 0 of the mask leaves onPositive unset, bit 1 leaves onNegative unset.
    public PendingShowConflictAlertUiEffect(Function1 onPositive, Function1 onNegative, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onPositive, (mask & 2) != 0 ? null : onNegative);
    }

    public PendingShowConflictAlertUiEffect() {
        // Mask 3 sets both bits, so both callbacks end up null.
        this(null, null, 3, null);
    }
}
