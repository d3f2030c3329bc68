/*
 * Job completion handler that disposes a held handle when the job it is attached to completes.
 */
package unnamed;

import kotlin.Unit;

public final class DisposeOnCompletion extends JobNode<Job> {
    public final DisposableHandle handle;

    public DisposeOnCompletion(Job job, DisposableHandle handle2) {
        super(job);
        this.handle = handle2;
    }

    @Override
    public void a0(Throwable cause) {
        this.handle.dispose();
    }

    @Override
    public Object invoke(Object p1) {
        a0((Throwable) p1);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeOnCompletion[" + this.handle + ']';
    }
}
