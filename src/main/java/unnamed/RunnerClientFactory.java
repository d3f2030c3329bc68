/*
 * Dagger-style factory that builds a new RunnerClient on every get(), using the Runner its
 * provider returns at that moment.
 */
package unnamed;

public final class RunnerClientFactory implements Factory<RunnerClient> {
    public final Provider<Runner> runnerProvider;

    public RunnerClientFactory(Provider<Runner> runnerProvider) {
        this.runnerProvider = runnerProvider;
    }

    public static RunnerClientFactory create(Provider<Runner> runnerProvider) {
        return new RunnerClientFactory(runnerProvider);
    }

    /**
     * Static path for callers that already hold a Runner.
     */
    public static RunnerClient newInstance(Runner runner) {
        return new RunnerClient(runner);
    }

    @Override
    public RunnerClient get() {
        return newInstance(runnerProvider.get());
    }
}
