/*
 * Completion handler that resumes a waiting continuation with the job's final outcome once the job
 * finishes. The cause passed in is ignored; the job's state is read instead.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeAwaitOnCompletion<T> extends JobNode<JobNode2> {
    public final AwaitContinuation<T> continuation;

    public ResumeAwaitOnCompletion(JobNode2 job, AwaitContinuation<? super T> continuation) {
        super(job);
        this.continuation = (AwaitContinuation<T>) continuation;
    }

    @Override
    public void onCompletion(Throwable cause) {
        Object state = ((JobNode2) this.job).getState();
        // With assertions on, a state that is still a StatefulSource throws AssertionError.
        // Otherwise the state is treated as final.
        if (!DebugFlags.assertionsEnabled() || !(state instanceof StatefulSource)) {
            if (state instanceof HandledThrowable) {
                AwaitContinuation<T> cont = this.continuation;
                Result2.Companion companion = Result2.Companion;
                // A HandledThrowable state resumes the continuation with a failure built from its
                // cause.
                Object result = ResultKt.createFailure(((HandledThrowable) state).cause);
                Result2.constructorImpl(result);
                cont.resumeWith(result);
                return;
            }
            AwaitContinuation<T> cont2 = this.continuation;
            // Any other state is unboxed to the job's result value and resumed as a success.
            Object result2 = JobStates.unbox(state);
            Result2.Companion companion2 = Result2.Companion;
            Result2.constructorImpl(result2);
            cont2.resumeWith(result2);
            return;
        }
        throw new AssertionError();
    }

    @Override
    public Object apply(Object obj) {
        // Adapts the handler to a function-style call by casting the argument to the completion
        // cause.
        onCompletion((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "ResumeAwaitOnCompletion[" + this.continuation + "]";
    }
}
