/*
 * Queue node for a sender suspended on a channel, holding the element and the sender's
 * continuation. createTask tries to resume the sender, and completeResumeSend finishes that resume
 * with the shared resumeToken. getResult hands the element to the receiver, and setCallback fails
 * the sender once the channel is closed.
 */
package unnamed;

import kotlin.Unit;

public final class SendElement extends SendOrClose {
    public final Object payload;

    public final CancellableContinuation<Unit> continuation;

    public SendElement(Object payload, CancellableContinuation<? super Unit> continuation) {
        this.payload = payload;
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public void completeResumeSend() {
        continuation.completeResume(ResumeTokens.resumeToken);
    }

    @Override
    public Object getResult() {
        return payload;
    }

    /** Resumes the suspended sender with the channel's close exception. */
    @Override
    public void setCallback(Closed<?> closed) {
        Continuation<Unit> continuation = this.continuation;
        Throwable exception = closed.getSendException();
        Result.Companion companion = Result.Companion;
        // The close exception is wrapped as a failed Result, so the sender's suspended send throws
        // it when resumed.
        Object failure = ResultKt.createFailure(exception);
        Result.constructorImpl(failure);
        continuation.resumeWith(failure);
    }

    @Override
    public SentinelSymbol createTask(LinkedListNode.AtomicOperation otherOp) {
        // When otherOp is present, its idempotent value becomes tryResume's idempotent argument;
        // otherwise null is passed.
        Object token = continuation.tryResume(Unit.INSTANCE, otherOp != null ? otherOp.idempotent : null);
        // A null token means the continuation could not be resumed, and null is returned to report
        // that. A non-null token completes otherOp first, then resumeToken is returned for the
        // later completeResumeSend.
        if (token != null){
            if (Assertions.enabled() && token != ResumeTokens.resumeToken) {
                throw new AssertionError();
            }
            if (otherOp != null) {
                otherOp.complete();
            }
            return ResumeTokens.resumeToken;
        }
        return null;
    }

    @Override
    public String toString() {
        return "SendElement@" + DebugStringsKt.identityHex(this) + '(' + this.getResult() + ')';
    }
}
