/*
 * Dagger-style factory that builds a new ProtocolUseCase on every get call, from the repository
 * obtained through its provider. newInstance builds one directly from a repository without a
 * provider.
 */
package unnamed;

public final class ProviderFactory5 implements Factory<ProtocolUseCase> {
    public final Provider<ProtocolRepository2> provider;

    @Override
    public ProtocolUseCase get() {
        return newInstance(provider.get());
    }

    public ProviderFactory5(Provider<ProtocolRepository2> provider) {
        this.provider = provider;
    }
    public static ProviderFactory5 create(Provider<ProtocolRepository2> provider) {
        return new ProviderFactory5(provider);
    }
    public static ProtocolUseCase newInstance(ProtocolRepository2 repository) {
        return new ProtocolUseCase(repository);
    }
}
