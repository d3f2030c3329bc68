/*
 * Schedules the SyncClients worker with WorkManager in two ways. One is a one-off run that can be
 * given a since value; the other is a periodic run every 15 minutes with network, battery and
 * storage constraints. Both requests carry the sync-clients tag, so work queried or cancelled by
 * that tag covers both.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import online.solvomex.task.SyncClients;

public final class SyncScheduler {
    public final WorkManager workManager;

    public SyncScheduler(final WorkManager workManager) {
        this.workManager = workManager;
    }

    public final void enqueueImmediateSync(final Long since) {
        final OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SyncClients.class).addTag("sync-clients");
        // A null since enqueues the request with empty input data.
        if (since != null) {
            requestBuilder.setInputData(SyncClients.Companion.createInputData(since));
        }
        final OneTimeWorkRequest request = requestBuilder.build();
        // With KEEP, a request already pending or running under this unique name stays, and the
        // new one is dropped.
        this.workManager.enqueueUniqueWork("sync-clients-immediately", ExistingWorkPolicy.KEEP, request);
    }

    public final void enqueuePeriodicSync() {
        // Fifteen minutes is WorkManager's minimum interval for periodic work.
        final PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SyncClients.class, 15L, TimeUnit.MINUTES).addTag("sync-clients");
        builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).setRequiresStorageNotLow(true).build());
        final PeriodicWorkRequest request = builder.build();
        // REPLACE cancels any existing periodic work under this name and enqueues the new request,
        // restarting its schedule.
        this.workManager.enqueueUniquePeriodicWork("sync-clients-periodical", ExistingPeriodicWorkPolicy.REPLACE, request);
    }
}
