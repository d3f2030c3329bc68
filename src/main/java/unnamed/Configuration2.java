package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Settings fixed when built from a Builder. Every object field left null on the builder gets a
 * default here; int fields keep the Builder's values.
 */
public final class Configuration2 {

    /**
     * Supplies a {@link Configuration2}.
     */
    public interface ConfigurationProvider {
        /**
         * @return The {@link Configuration2} to use
         */
        Configuration2 get();
    }

    public final Executor executor;
    public final Executor taskExecutor;
    public final WorkerFactory workerFactory;
    public final InputMergerFactory inputMergerFactory;
    public final ExecutorScheduler runnableScheduler;
    public final int loggingLevel;
    public final int minJobSchedulerId;
    public final int maxJobSchedulerId;
    public final int maxSchedulerLimit;

    public Configuration2(Builder builder) {
        // Executor and taskExecutor each get their own default pool when unset. They share threads
        // only if the builder passes the same instance.
        if (builder.executor == null) {
            executor = createDefaultExecutor();
        } else {
            executor = builder.executor;
        }

        if (builder.taskExecutor == null) {
            taskExecutor = createDefaultExecutor();
        } else {
            taskExecutor = builder.taskExecutor;
        }

        if (builder.workerFactory == null) {
            workerFactory = WorkerFactory.getDefaultWorkerFactory();
        } else {
            workerFactory = builder.workerFactory;
        }

        if (builder.inputMergerFactory == null) {
            inputMergerFactory = InputMergerFactory.getDefaultInputMergerFactory();
        } else {
            inputMergerFactory = builder.inputMergerFactory;
        }

        if (builder.runnableScheduler == null) {
            runnableScheduler = new MainThreadScheduler();
        } else {
            runnableScheduler = builder.runnableScheduler;
        }

        // Int settings are copied as given; their defaults come from the Builder constructor.
        loggingLevel = builder.loggingLevel;
        minJobSchedulerId = builder.minJobSchedulerId;
        maxJobSchedulerId = builder.maxJobSchedulerId;
        maxSchedulerLimit = builder.maxSchedulerLimit;
    }

    public final Executor createDefaultExecutor() {
        int processorCount = Runtime.getRuntime().availableProcessors();
        // One thread fewer than the core count, kept within 2..4. For example, 1 core gives 2, 4
        // cores give 3, and 8 cores give 4.
        int maxThreads = Math.max(2, Math.min(processorCount - 1, 4));
        return Executors.newFixedThreadPool(maxThreads);
    }

    /**
     * @return The {@link Executor} for general background operations.
     */
    public Executor getExecutor() {
        return executor;
    }

    /**
     * @return The {@link Executor} for task work.
     */
    public Executor getTaskExecutor() {
        return taskExecutor;
    }

    /**
     * @return The {@link WorkerFactory} in use.
     */
    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    /**
     * @return The {@link InputMergerFactory} in use.
     */
    public InputMergerFactory getInputMergerFactory() {
        return inputMergerFactory;
    }

    /**
     * @return The {@link ExecutorScheduler} in use.
     */
    public ExecutorScheduler getRunnableScheduler() {
        return runnableScheduler;
    }

    /**
     * @return Minimum logging level
     */
    public int getLoggingLevel() {
        return loggingLevel;
    }

    /**
     * @return Minimum allowed value for {@code JobScheduler} job ids.
     */
    public int getMinJobSchedulerId() {
        return minJobSchedulerId;
    }

    /**
     * @return Maximum allowed value for {@code JobScheduler} job ids.
     */
    public int getMaxJobSchedulerId() {
        return maxJobSchedulerId;
    }

    /**
     * @return The scheduler limit, halved on API 23.
     */
    public int getMaxSchedulerLimit() {
        // Only API 23 halves the limit. The default 20 becomes 10, and because integer division
        // rounds down, 21 also gives 10.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            return maxSchedulerLimit / 2;
        } else {
            return maxSchedulerLimit;
        }
    }

    /**
     * Builder for a {@link Configuration2}; unset values fall back to defaults.
     */
    public static final class Builder {
        public Executor executor;
        public WorkerFactory workerFactory;
        public InputMergerFactory inputMergerFactory;
        public Executor taskExecutor;
        public ExecutorScheduler runnableScheduler;
        public int loggingLevel;
        public int minJobSchedulerId;
        public int maxJobSchedulerId;
        public int maxSchedulerLimit;

        /**
         * Defaults are INFO logging, job ids from 0 to Integer.MAX_VALUE, and a scheduler limit of
         * 20.
         */
        public Builder() {
            loggingLevel = Log.INFO;
            minJobSchedulerId = 0;
            maxJobSchedulerId = Integer.MAX_VALUE;
            maxSchedulerLimit = 20;
        }

        /**
         * Sets the {@link WorkerFactory}.
         *
         * @param workerFactory the worker factory
         * @return This {@link Builder} instance
         */
        public Builder setWorkerFactory(WorkerFactory workerFactory) {
            this.workerFactory = workerFactory;
            return this;
        }

        /**
         * Constructs a {@link Configuration2}
         *
         * @return A {@link Configuration2}
         */
        public Configuration2 build() {
            return new Configuration2(this);
        }
    }
}
