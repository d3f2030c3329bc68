/*
 * Creates a ListenableWorker for WorkManager from a context and the given worker parameters.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerFactory {
    ListenableWorker createWorker(Context context, WorkerParameters workerParameters);
}
