/*
 * Promotes a piece of work to the foreground off the caller's thread: enqueue returns a future at
 * once and posts the work to the task executor's background thread. That task looks the work spec
 * up by the UUID's string form and refuses missing or finished work. Otherwise it asks
 * ForegroundProcessor to start foreground for the id and then starts the service intent built by
 * ForegroundDispatcher. The future ends with null or with the thrown error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

/**
 * An implementation of {@link UploadScheduler} that moves a running work spec
 * into the foreground service.
 */

public class ForegroundWorkHandler implements UploadScheduler {

    public final Dao workSpecDao;
    public final ForegroundProcessor foregroundProcessor;
    @NonNull
    public final TaskExecutor taskExecutor;

    public ForegroundWorkHandler(
            @NonNull WorkDatabase workDatabase,
            @NonNull ForegroundProcessor foregroundProcessor,
            @NonNull TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is taken from the database once, through F, and shared by every enqueue call.
        this.workSpecDao = workDatabase.F();
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enqueue(
            @NonNull Context context,
            final UUID id,
            final ForegroundInfo foregroundInfo) {
        ObservableFuture<Void> future = ObservableFuture.create();
        taskExecutor.executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A future cancelled before the task runs skips the lookup and the service
                    // start but is still set to null.
                    if (!future.isCancelled()) {
                        String workSpecId = id.toString();

                        WorkState workState = workSpecDao.getWorkSpec(workSpecId);
                        if (workState == null || workState.isFinished()) {
                            throw new IllegalStateException(
                                    "Calls to setForegroundAsync() must complete before a "
                                            + "ListenableWorker signals completion of work by "
                                            + "returning an instance of Result.");
                        } else {
                            foregroundProcessor.startForeground(workSpecId, foregroundInfo);

                            Intent intent = ForegroundDispatcher.createStartForegroundIntent(context, workSpecId, foregroundInfo);
                            context.startService(intent);
                        }
                    }
                    future.set(null);
                } catch (Throwable throwable) {
                    future.setException(throwable);
                }
            }
        });

        return future;
    }
}
