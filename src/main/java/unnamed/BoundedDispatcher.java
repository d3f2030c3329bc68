/*
 * Dispatcher that runs blocks on its own g22 scheduler, built from the pool sizes, keep-alive time
 * and name given at construction. If that scheduler rejects a block with
 * RejectedExecutionException, the work goes to gv1.m instead of failing. A mask-based constructor
 * lets callers fall back to q22 defaults and the name "DefaultDispatcher".
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BoundedDispatcher extends ew1 {

    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;

    public g22 scheduler;

    public BoundedDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        super();
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // Must come after the four field assignments, because createScheduler reads all of them.
        this.scheduler = createScheduler();
    }

    public BoundedDispatcher(int corePoolSize, int maxPoolSize,
                             String schedulerName) {
        // The keep-alive time is taken from q22.d.
        this(corePoolSize, maxPoolSize, q22.d, schedulerName);
    }

    public final g22 createScheduler() {
        return new g22(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    public final void dispatchOnScheduler(Runnable block, o22 taskContext, boolean tailDispatch) {
        try {
            scheduler.n(block, taskContext, tailDispatch);
        } catch (RejectedExecutionException ex) {
            // On rejection, g22.h packages block with taskContext, and the result is handed to
            // gv1.m.r0.
            gv1.m.r0(scheduler.h(block, taskContext));
        }
    }

    @Override
    public void X(bo1 context, Runnable block) {
        try {
            // Submits block with null and false in place of a task context and tail flag. The 6
            // and trailing null follow the same mask-and-marker form as the last constructor of
            // this class.
            g22.q(scheduler, block, null, false, 6, null);
        } catch (RejectedExecutionException e) {
            gv1.m.X(context, block);
        }
    }

    // Uses the default for every argument whose bit is set in the mask.
    public BoundedDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) takes q22.b for corePoolSize and "DefaultDispatcher"
        // for the name, but keeps the maxPoolSize that was passed.
        this((mask & 1) != 0 ? q22.b : corePoolSize,
                (mask & 2) != 0 ? q22.c : maxPoolSize,
                (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }
}
