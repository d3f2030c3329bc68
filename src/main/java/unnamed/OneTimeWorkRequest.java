/*
 * WorkManager request for work that runs once. Its Builder takes the worker class and an initial
 * delay, and buildInternalWork rejects two combinations with the device-idle constraint before
 * creating the request. The request itself just passes the builder's id, work spec and tags to
 * WorkRequest.
 */
package unnamed;

import android.os.Build;

import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequest extends WorkRequest {

    public static final class Builder extends WorkRequest.Builder {

        public Builder(Class<? extends ListenableWorker> workerClass, long initialDelay, TimeUnit timeUnit) {
            super(workerClass);
            // The delay is stored in milliseconds, so 2 minutes becomes 120000.
            this.workSpec.initialDelay = timeUnit.toMillis(initialDelay);
        }

        @Override
        public WorkRequest.Builder getThis() {
            self();
            return this;
        }

        @Override
        public OneTimeWorkRequest buildInternalWork() {
            int sdkInt = Build.VERSION.SDK_INT;
            // Both checks apply only from API 23, the level at which the device-idle constraint is
            // available. On earlier levels, neither combination is rejected.
            if (backoffCriteriaSet && sdkInt >= 23 && this.workSpec.constraints.requiresDeviceIdle()) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            WorkSpec workSpec = this.workSpec;
            if (workSpec.runInForeground && sdkInt >= 23 && workSpec.constraints.requiresDeviceIdle()) {
                throw new IllegalArgumentException("Cannot run in foreground with an idle mode constraint");
            }
            return new OneTimeWorkRequest(this);
        }

        public OneTimeWorkRequest.Builder self() {
            return this;
        }
    }

    public OneTimeWorkRequest(OneTimeWorkRequest.Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }
}
