/*
 * Job completion node tying a job to a pending select clause. When invoked with the completion
 * cause it forwards to onError, which hands the select and its block to the job's registerSelect,
 * but only if the select reports itself completed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SelectAwaitOnCompletion<T, R> extends JobNode<JobNode2> {
    public final Function2<T, Continuation<? super R>, Object> block;
    public final RequestCallback<R> select;

    public SelectAwaitOnCompletion(JobNode2 job, RequestCallback<? super R> select, Function2<? super T, ? super Continuation<? super R>, ? extends Object> block) {
        super(job);
        this.select = (RequestCallback<R>) select;
        this.block = (Function2<T, Continuation<? super R>, Object>) block;
    }

    @Override
    public void onError(Throwable cause) {
        // Nothing is registered unless select.isCompleted() returns true.
        if (this.select.isCompleted()) {
            ((JobNode2) this.job).registerSelect(this.select, this.block);
        }
    }

    @Override
    public Object invoke(Object cause) {
        // The cause is cast to Throwable; null passes the cast, a non-Throwable argument throws
        // ClassCastException.
        onError((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "SelectAwaitOnCompletion[" + this.select + ']';
    }
}
