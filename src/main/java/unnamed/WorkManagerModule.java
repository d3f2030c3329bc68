/*
 * Supplies WorkManager setup. One method builds a Configuration that creates workers through the
 * given CreatorWorkerFactory, and the other returns the WorkManager obtained from a context.
 */
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerModule {
    public final Configuration createWorkManagerConfiguration(CreatorWorkerFactory workerFactory) {
        Intrinsics.checkNotNullParameter(workerFactory, "workerFactory");
        Configuration.Builder builder = new Configuration.Builder();
        builder.setWorkerFactory(workerFactory);
        Configuration configuration = builder.build();
        // The message only labels the expression in the exception thrown if build returned null.
        Intrinsics.checkNotNullExpressionValue(configuration, "Configuration.Builder()\n\u2026Factory)\n        .build()");
        return configuration;
    }

    public final WorkManager provideWorkManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // WorkManager.getInstance returns the process-wide singleton, so repeated calls yield the
        // same object.
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance(context)");
        return workManager;
    }
}
