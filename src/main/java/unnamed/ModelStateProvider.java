/*
 * Dagger factory whose instance get() and static createState share one construction path, so the
 * use case can be built either from a provider or from a ready repository.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new GetNotSynchronizedAppealTypeCountByClient on every get(), taking the repository from the provider at call
 * time.
 */
public final class ModelStateProvider implements Factory<GetNotSynchronizedAppealTypeCountByClient> {
    public final Provider<AppealRepository2> provider;

    public ModelStateProvider(Provider<AppealRepository2> provider2) {
        this.provider = provider2;
    }

    /**
     * create is only a static alias for the constructor; the provider is not called until get().
     */
    public static ModelStateProvider create(Provider<AppealRepository2> provider2) {
        return new ModelStateProvider(provider2);
    }

    public static GetNotSynchronizedAppealTypeCountByClient createState(AppealRepository2 appealRepository) {
        return new GetNotSynchronizedAppealTypeCountByClient(appealRepository);
    }

    @Override
    public GetNotSynchronizedAppealTypeCountByClient get() {
        return createState(this.provider.get());
    }
}
