/*
 * Dagger factory that builds a new AppealTypeGetSync around the AppealRepository its provider
 * yields on each get(); newInstance builds one directly from a given repository.
 */
package unnamed;
import dagger.internal.Factory;

public final class ResultMapperFactory implements Factory<AppealTypeGetSync> {
  public final Provider<AppealRepository> repositoryProvider;

  public ResultMapperFactory(Provider<AppealRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppealTypeGetSync get() {
    return newInstance(this.repositoryProvider.get());
  }

  public static ResultMapperFactory create(Provider<AppealRepository> repositoryProvider) {
    return new ResultMapperFactory(repositoryProvider);
  }

  public static AppealTypeGetSync newInstance(AppealRepository repository) {
    return new AppealTypeGetSync(repository);
  }
}
