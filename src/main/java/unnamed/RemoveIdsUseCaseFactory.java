/*
 * Dagger factory that builds a new RemoveIdsUseCase on each get, taking the appeal repository from
 * its provider at that moment. The static newInstance builds one directly from a repository.
 */
package unnamed;
import dagger.internal.Factory;

public final class RemoveIdsUseCaseFactory implements Factory<RemoveIdsUseCase> {
  public final Provider<AppealRepository> appealRepositoryProvider;

  public RemoveIdsUseCaseFactory(Provider<AppealRepository> appealRepositoryProvider) {
    this.appealRepositoryProvider = appealRepositoryProvider;
  }

  @Override
  public RemoveIdsUseCase get() {
    return newInstance(appealRepositoryProvider.get());
  }

  public static RemoveIdsUseCaseFactory create(Provider<AppealRepository> appealRepositoryProvider) {
    return new RemoveIdsUseCaseFactory(appealRepositoryProvider);
  }

  public static RemoveIdsUseCase newInstance(AppealRepository appealRepository) {
    return new RemoveIdsUseCase(appealRepository);
  }
}
