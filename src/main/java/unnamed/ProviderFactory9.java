/*
 * Dependency-injection factory whose get builds a new SetPhaseGlobalUuidsUseCase on every call and
 * fetches the repository from the provider each time. newInstance builds one from a repository
 * supplied directly.
 */
package unnamed;

public final class ProviderFactory9 implements Factory<SetPhaseGlobalUuidsUseCase> {
    public final Provider<ProtocolRepository2> provider;

    public ProviderFactory9(Provider<ProtocolRepository2> provider) {
        this.provider = provider;
    }

    public static ProviderFactory9 create(Provider<ProtocolRepository2> provider) {
        return new ProviderFactory9(provider);
    }

    public static SetPhaseGlobalUuidsUseCase newInstance(ProtocolRepository2 repository) {
        return new SetPhaseGlobalUuidsUseCase(repository);
    }

    @Override
    public SetPhaseGlobalUuidsUseCase get() {
        return newInstance(provider.get());
    }
}
