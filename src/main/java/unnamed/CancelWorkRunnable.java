/*
 * Cancels work entries in a WorkDatabase and records the outcome in an Operation. Subclasses put
 * the job in execute, and run turns its result into SUCCESS or a FAILURE carrying the Throwable.
 * The two factories cancel one id, or every id matched by name, inside a transaction. Within it,
 * cancelWorkChain marks the chain cancelled, hands the id to the processor and cancels it in each
 * scheduler. Rescheduling, if wanted, runs after the transaction closes.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.UUID;

public abstract class CancelWorkRunnable implements Runnable {
    /**
     * Exposed through getOperation, so callers can observe the result once run finishes.
     */
    public final OperationImpl state = new OperationImpl();

    public void cancelWorkChain(WorkHost workHost, String workSpecId) {
        cancelDependents(workHost.getDatabase(), workSpecId);
        workHost.getProcessor().l(workSpecId);
        for (Scheduler scheduler : workHost.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }

    public abstract void execute();

    public Operation getOperation() {
        return this.state;
    }

    public void scheduleWorkers(WorkHost workHost) {
        Schedulers.schedule(workHost.getConfiguration(), workHost.getDatabase(), workHost.getSchedulers());
    }

    @Override
    public void run() {
        // Every Throwable, Errors included, is caught and stored as FAILURE, so run never throws
        // to its executor.
        try {
            execute();
            this.state.setState(Operation.SUCCESS);
        } catch (Throwable throwable) {
            this.state.setState(new Operation.State.FAILURE(throwable));
        }
    }

    // Marks the work and, transitively, all work depending on it as cancelled unless already finished
    public final void cancelDependents(WorkDatabase workDatabase, String workSpecId) {
        // Breadth-first walk that uses the list as a queue; an id reachable through two dependency
        // paths is visited twice, and the second visit writes CANCELLED again and queues its
        // dependents again.
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(workSpecId);
        while (!linkedList.isEmpty()) {
            String id = (String) linkedList.remove();
            WorkState state = workSpecDao.getState(id);
            // Finished work keeps its final state, but its dependents are still queued and
            // examined.
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                workSpecDao.setState(WorkState.CANCELLED, id);
            }
            linkedList.addAll(dependencyDao.getDependentWorkIds(id));
        }
    }

    public static CancelWorkRunnable createCancelById(final UUID uuid, final WorkHost workHost) {
        return new CancelWorkRunnable() {
            @Override
            public void execute() {
                RoomDatabase database = workHost.getDatabase();
                // If cancelWorkChain throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls the changes back, scheduleWorkers is not reached, and run
                // records FAILURE.
                database.beginTransaction();
                try {
                    cancelWorkChain(workHost, uuid.toString());
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Runs after endTransaction so rescheduling sees the committed cancellations.
                scheduleWorkers(workHost);
            }
        };
    }

    public static CancelWorkRunnable createCancelByName(final String name, final WorkHost workHost, final boolean allowReschedule) {
        return new CancelWorkRunnable() {
            @Override
            public void execute() {
                WorkDatabase database = workHost.getDatabase();
                database.beginTransaction();
                try {
                    for (String workSpecId : database.workSpecDao().g(name)) {
                        cancelWorkChain(workHost, workSpecId);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // With allowReschedule false, the schedulers are not run again after the
                // cancellation.
                if (allowReschedule) {
                    scheduleWorkers(workHost);
                }
            }
        };
    }
}
