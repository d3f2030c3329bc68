/*
 * Dagger factory that builds a new ProtocolSidsUseCase around the repository from one provider on
 * each get call; create takes a provider, while newInstance takes a ready repository.
 */
package unnamed;
import dagger.internal.Factory;

public final class SingleProviderFactory2 implements Factory<ProtocolSidsUseCase> {
  public final Provider<ProtocolRepository2> provider;

  public SingleProviderFactory2(Provider<ProtocolRepository2> provider) {
    this.provider = provider;
  }

  @Override
  public ProtocolSidsUseCase get() {
    return newInstance(provider.get());
  }

  public static SingleProviderFactory2 create(Provider<ProtocolRepository2> provider) {
    return new SingleProviderFactory2(provider);
  }

  public static ProtocolSidsUseCase newInstance(ProtocolRepository2 repository) {
    return new ProtocolSidsUseCase(repository);
  }
}
