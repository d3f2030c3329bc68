/*
 * Action carrying an optional suspending callback, meant to run after a save; the no-argument
 * constructor leaves it null. equals and hashCode compare only that callback, so two actions with
 * the same or null callbacks are equal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSessionAction extends Action2 {

    /**
     * May be null when built through the no-argument or masked constructor.
     */
    public final Function1<Continuation<? super Unit>, Object> afterSaveCallback;

    public final Function1<Continuation<? super Unit>, Object> getAfterSaveCallback() {
        return this.afterSaveCallback;
    }

    public SaveSessionAction(Function1<? super Continuation<? super Unit>, ? extends Object> afterSaveCallback) {
        // Passes null to Action2; this action adds only the callback.
        super(null);
        // An unchecked cast narrows the wildcard function type to the stored field type.
        this.afterSaveCallback = (Function1<Continuation<? super Unit>, Object>) (Function1) afterSaveCallback;
    }

    /**
     * Mask bit 1 replaces the given function with null. For example, i = 1 always gives a null
     * callback.
     */
    public SaveSessionAction(Function1 function, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : function);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SaveSessionAction) {
                SaveSessionAction saveSessionAction = (SaveSessionAction) other;
                // Equality relies on the function's own equals, so two separate lambdas with the
                // same body are usually unequal.
                if (Intrinsics.areEqual(this.afterSaveCallback, saveSessionAction.afterSaveCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Function1<Continuation<? super Unit>, Object> function = this.afterSaveCallback;
        return function != null ? function.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SaveSessionAction(afterSaveCallback=" + this.afterSaveCallback + ")";
    }

    /**
     * Equivalent to passing null; mask 1 selects the default.
     */
    public SaveSessionAction() {
        this(null, 1, null);
    }
}
