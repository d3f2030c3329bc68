/*
 * Dagger factory whose get() resolves the repository and passes it to newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link DeleteAllLogsAfterInstant} instances from a provided {@link SynchronizationRepository}.
 */
public final class RepositoryInjectedFactory implements Factory<DeleteAllLogsAfterInstant> {

    public final Provider<SynchronizationRepository> repositoryProvider;

    public RepositoryInjectedFactory(Provider<SynchronizationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryInjectedFactory create(Provider<SynchronizationRepository> repositoryProvider) {
        return new RepositoryInjectedFactory(repositoryProvider);
    }

    /**
     * Constructs directly with the given repository, so each call yields a new object.
     */
    public static DeleteAllLogsAfterInstant newInstance(SynchronizationRepository repository) {
        return new DeleteAllLogsAfterInstant(repository);
    }

    @Override
    public DeleteAllLogsAfterInstant get() {
        // The repository is fetched from its provider each time, so its lifetime follows that
        // provider's scope.
        return newInstance(repositoryProvider.get());
    }
}
