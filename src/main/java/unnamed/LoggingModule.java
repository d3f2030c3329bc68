/*
 * Provider methods that each build a new logging object on every call: a Firebase-backed logger
 * around a Crashlytics instance, a plain Android log sink, and a LoggerAdapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingModule {

    public final FirebaseLogger provideFirebaseLogger(FirebaseCrashlytics firebaseCrashlytics) {
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");
        return new FirebaseLogger(firebaseCrashlytics);
    }

    public final AndroidLogSink provideEmptyLogger() {
        return new AndroidLogSink();
    }

    public final Logger provideLogger(StimulusDependency loggerInitializer) {
        Intrinsics.checkNotNullParameter(loggerInitializer, "loggerInitializer");
        // The sink is read from the initializer once, at the moment the logger is provided.
        return new LoggerAdapter(loggerInitializer.getLogSink());
    }
}
