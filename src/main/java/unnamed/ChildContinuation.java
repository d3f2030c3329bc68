/*
 * Error handler that, when invoked, tells a cancellable child that its parent was cancelled.
 * invoke casts its argument to Throwable, runs onError and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ChildContinuation extends AbstractWrapper<ExceptionContext> {

    public final CancellableChild<?> childJob;

    public ChildContinuation(ExceptionContext parent, CancellableChild<?> childJob) {
        super(parent);
        this.childJob = childJob;
    }

    @Override
    public final void onError(Throwable cause) {
        CancellableChild<?> childJob = this.childJob;
        // The cause handed to the child is computed from the inherited job field, not from the
        // cause parameter.
        childJob.onParentCancelled(childJob.cancellationCauseOf(job));
    }

    @Override
    public final Object invoke(Object cause) {
        this.onError((Throwable)cause);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "ChildContinuation[" + childJob + "]";
    }
}
