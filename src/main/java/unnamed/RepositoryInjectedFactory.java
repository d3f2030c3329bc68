package unnamed;

/**
 * Creates {@link DeleteAllLogsAfterInstant} instances from a provided {@link SynchronizationRepository}.
 */
public final class RepositoryInjectedFactory implements gl1<DeleteAllLogsAfterInstant> {

    public final jl1<SynchronizationRepository> repositoryProvider;

    public RepositoryInjectedFactory(jl1<SynchronizationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryInjectedFactory create(jl1<SynchronizationRepository> repositoryProvider) {
        return new RepositoryInjectedFactory(repositoryProvider);
    }

    public static DeleteAllLogsAfterInstant newInstance(SynchronizationRepository repository) {
        return new DeleteAllLogsAfterInstant(repository);
    }

    @Override
    public DeleteAllLogsAfterInstant get() {
        // Every call builds a new DeleteAllLogsAfterInstant from a freshly requested repository;
        // nothing is cached here.
        return newInstance(repositoryProvider.get());
    }
}
