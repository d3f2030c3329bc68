package unnamed;

/**
 * Builds a new ClientIdUseCase on every get(), taking the repository from the provider at call
 * time.
 */
public final class ModelStateProvider implements Factory<ClientIdUseCase> {
    public final Provider<AppealRepository> provider;

    public ModelStateProvider(Provider<AppealRepository> provider2) {
        this.provider = provider2;
    }

    public static ModelStateProvider create(Provider<AppealRepository> provider2) {
        return new ModelStateProvider(provider2);
    }

    public static ClientIdUseCase createState(AppealRepository appealRepository) {
        return new ClientIdUseCase(appealRepository);
    }

    @Override
    public ClientIdUseCase get() {
        return createState(this.provider.get());
    }
}
