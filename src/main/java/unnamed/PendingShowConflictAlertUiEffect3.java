package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class PendingShowConflictAlertUiEffect3
extends AbstractSharedBase {
    /**
     * Either callback may be null, so callers must check before invoking.
     */
    public final Function1<Continuation<? super Unit>, Object> onNegative;
    public final Function1<Continuation<? super Unit>, Object> onPositive;

    public PendingShowConflictAlertUiEffect3() {
        this(null, null, 3, null);
    }

    public PendingShowConflictAlertUiEffect3(Function1<? super Continuation<? super Unit>, ? extends Object> function1, Function1<? super Continuation<? super Unit>, ? extends Object> function12) {
        super(null);
        this.onPositive = (Function1<Continuation<? super Unit>, Object>) (Function1) function1;
        this.onNegative = (Function1<Continuation<? super Unit>, Object>) (Function1) function12;
    }

    public PendingShowConflictAlertUiEffect3(Function1 function1, Function1 function12, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of n replaces the first callback with null and bit 2 the second; the no-argument
        // constructor passes 3, so both are null.
        this((n & 1) != 0 ? null : function1, (n & 2) != 0 ? null : function12);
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

    @Override
    public int hashCode() {
        int n;
        Function1<Continuation<? super Unit>, Object> function1 = this.onPositive;
        // A null callback hashes as 0, and the result is 31 * hash(onPositive) + hash(onNegative).
        int n2 = n = 0;
        if (function1 != null) {
            n2 = function1.hashCode();
        }
        int n3 = n2 * 31;
        Function1<Continuation<? super Unit>, Object> function12 = this.onNegative;
        // n is still 0, so this resets the slot before the second field is hashed.
        n2 = n;
        if (function12 != null) {
            n2 = function12.hashCode();
        }
        return n3 + n2;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PendingShowConflictAlertUiEffect3) {
                PendingShowConflictAlertUiEffect3 pendingShowConflictAlertUiEffect3 = (PendingShowConflictAlertUiEffect3)object;
                // Callbacks are compared with their own equals, which for lambdas is identity, so
                // effects built from separate lambdas are unequal.
                if (Intrinsics.areEqual(this.onPositive, pendingShowConflictAlertUiEffect3.onPositive) && Intrinsics.areEqual(this.onNegative, pendingShowConflictAlertUiEffect3.onNegative)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
