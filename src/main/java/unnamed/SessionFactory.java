/*
 * Dagger factory that builds a new ItemIdsUseCase on each get(), taking the AppealRepository from
 * the provider at that moment. create and newInstance are the static entry points.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<ItemIdsUseCase> {
  public final Provider<AppealRepository> provider;

  public SessionFactory(Provider<AppealRepository> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider<AppealRepository> provider) {
    return new SessionFactory(provider);
  }

  public static ItemIdsUseCase newInstance(AppealRepository appealRepository) {
    return new ItemIdsUseCase(appealRepository);
  }

  @Override
  public ItemIdsUseCase get() {
    return newInstance(provider.get());
  }
}
