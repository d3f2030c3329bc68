/*
 * A stage action for saving the session, carrying an optional callback that takes a Continuation.
 * Equality and hash code depend only on that callback, so two actions without one are equal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StageSaveSessionAction extends StageAction {

    public final Function1<Continuation<? super Unit>, Object> afterSaveCallback;

    // Default-argument constructor: bit 0 of the mask means the callback was omitted.
    public StageSaveSessionAction(Function1 afterSaveCallback, int mask, DefaultConstructorMarker marker) {
        // With bit 0 set, the passed callback is ignored and null is used instead. For example,
        // mask 1 gives no callback even if a function was supplied.
        this((mask & 1) != 0 ? null : afterSaveCallback);
    }

    public StageSaveSessionAction() {
        this(null);
    }

    public StageSaveSessionAction(Function1<? super Continuation<? super Unit>, ? extends Object> afterSaveCallback) {
        super(null);
        // The unchecked cast only narrows the wildcard type to the field's type. Nothing is
        // checked at run time.
        this.afterSaveCallback = (Function1<Continuation<? super Unit>, Object>) (Function1) afterSaveCallback;
    }

    @Override
    public String toString() {
        return "SaveSessionAction(afterSaveCallback=" + this.afterSaveCallback + ")";
    }

    @Override
    public int hashCode() {
        Function1 callback = this.afterSaveCallback;
        // A missing callback hashes to 0, which agrees with equals treating two null callbacks as
        // equal.
        return callback != null ? callback.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StageSaveSessionAction) {
                StageSaveSessionAction that = (StageSaveSessionAction) obj;
                // areEqual handles null, so this holds when both callbacks are null or when they
                // compare equal.
                if (Intrinsics.areEqual(this.afterSaveCallback, that.afterSaveCallback)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
