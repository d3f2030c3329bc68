/*
 * Dagger factory producing a ClearStageUseCase. Each get call asks the provider for a repository
 * and builds a new use case, so nothing is cached here.
 */
package unnamed;
import dagger.internal.Factory;

public final class PendingEffectFactory implements Factory<ClearStageUseCase> {
  public final Provider<ProtocolRepository> provider;

  public PendingEffectFactory(Provider<ProtocolRepository> provider) {
    this.provider = provider;
  }

  public static PendingEffectFactory create(Provider<ProtocolRepository> provider) {
    return new PendingEffectFactory(provider);
  }

  /**
   * Builds the use case from a repository already in hand, bypassing the provider.
   */
  public static ClearStageUseCase provideInstance(ProtocolRepository repository) {
    return new ClearStageUseCase(repository);
  }

  @Override
  public ClearStageUseCase get() {
    return provideInstance(provider.get());
  }
}
