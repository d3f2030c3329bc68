/*
 * Dagger factory for DeleteStimuliByStageExceptGlobalUuids. get() takes a repository from the
 * provider on every call and builds a new use case through newInstance; create only wraps the
 * provider.
 */
package unnamed;
import dagger.internal.Factory;

public final class ProviderFactory implements Factory<DeleteStimuliByStageExceptGlobalUuids> {
  public final Provider<ProtocolRepository> provider;

  public ProviderFactory(Provider<ProtocolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public DeleteStimuliByStageExceptGlobalUuids get() {
    return newInstance(provider.get());
  }

  public static ProviderFactory create(Provider<ProtocolRepository> provider) {
    return new ProviderFactory(provider);
  }

  public static DeleteStimuliByStageExceptGlobalUuids newInstance(ProtocolRepository protocolRepository) {
    return new DeleteStimuliByStageExceptGlobalUuids(protocolRepository);
  }
}
