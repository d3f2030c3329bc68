/*
 * Value object holding two optional callbacks, onPositive and onNegative, for the two choices of a
 * conflict alert. Each callback takes a Continuation, which is the compiled shape of a suspend
 * function. Equality and hashing depend only on these two callbacks. Either one may be null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class PendingShowConflictAlertUiEffect3
extends AbstractSharedBase {
    public final Function1<Continuation<? super Unit>, Object> onNegative;
    public final Function1<Continuation<? super Unit>, Object> onPositive;

    public PendingShowConflictAlertUiEffect3() {
        // The mask 3 sets both default bits, so both callbacks end up null.
        this(null, null, 3, null);
    }

    public PendingShowConflictAlertUiEffect3(Function1<? super Continuation<? super Unit>, ? extends Object> onPositive, Function1<? super Continuation<? super Unit>, ? extends Object> onNegative) {
        super(null);
        this.onPositive = (Function1<Continuation<? super Unit>, Object>) (Function1) onPositive;
        this.onNegative = (Function1<Continuation<? super Unit>, Object>) (Function1) onNegative;
    }

    /**
     * Bit 1 of n replaces onPositive with null and bit 2 replaces onNegative. For example, n=2
     * keeps onPositive and nulls onNegative.
     */
    public PendingShowConflictAlertUiEffect3(Function1 onPositive, Function1 onNegative, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? null : onPositive, (n & 2) != 0 ? null : onNegative);
    }

    public final Function1<Continuation<? super Unit>, Object> getOnNegative() {
        return this.onNegative;
    }

    public final Function1<Continuation<? super Unit>, Object> getOnPositive() {
        return this.onPositive;
    }

    @Override
    public String toString() {
        return "PendingShowConflictAlertUiEffect(onPositive=" + this.onPositive + ", onNegative=" + this.onNegative + ")";
    }

    /**
     * Result is 31 * hash(onPositive) + hash(onNegative), with a null callback counting as 0, so
     * two null callbacks give 0.
     */
    @Override
    public int hashCode() {
        int n;
        Function1<Continuation<? super Unit>, Object> onPositive = this.onPositive;
        int callbackHash = n = 0;
        if (onPositive != null) {
            callbackHash = onPositive.hashCode();
        }
        int positiveResult = callbackHash * 31;
        Function1<Continuation<? super Unit>, Object> onNegative = this.onNegative;
        callbackHash = n;
        if (onNegative != null) {
            callbackHash = onNegative.hashCode();
        }
        return positiveResult + callbackHash;
    }

    /**
     * The identity shortcut comes first; otherwise both callbacks must match under the
     * null-tolerant areEqual, i.e. by their own equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PendingShowConflictAlertUiEffect3) {
                PendingShowConflictAlertUiEffect3 otherEffect = (PendingShowConflictAlertUiEffect3)object;
                if (Intrinsics.areEqual(this.onPositive, otherEffect.onPositive) && Intrinsics.areEqual(this.onNegative, otherEffect.onNegative)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
