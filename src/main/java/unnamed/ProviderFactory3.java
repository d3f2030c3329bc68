/*
 * Dagger factory that builds a GetAppealTypesByClient from an AppealRepository and a Mapper typed
 * by the data-layer and the domain-layer AppealType. get resolves both providers and passes the
 * results to newInstance, so each call builds a new use case. The static create and newInstance
 * build the factory or the object without an existing instance.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.appeal.model.AppealType;

public final class ProviderFactory3 implements Factory<GetAppealTypesByClient> {
    public final Provider<AppealRepository> sourceProvider;

    public final Provider<Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType>> appealTypeMapperProvider;

    public ProviderFactory3(Provider<AppealRepository> sourceProvider,
            Provider<Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType>> appealTypeMapperProvider) {
        this.sourceProvider = sourceProvider;
        this.appealTypeMapperProvider = appealTypeMapperProvider;
    }

    @Override
    public GetAppealTypesByClient get() {
        // Providers are resolved on each get, not when the factory is built, so the providers' own
        // scoping decides whether the dependencies are shared.
        return newInstance(sourceProvider.get(), appealTypeMapperProvider.get());
    }

    public static ProviderFactory3 create(Provider<AppealRepository> sourceProvider,
            Provider<Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType>> appealTypeMapperProvider) {
        return new ProviderFactory3(sourceProvider, appealTypeMapperProvider);
    }

    public static GetAppealTypesByClient newInstance(AppealRepository source,
            Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> appealTypeMapper) {
        return new GetAppealTypesByClient(source, appealTypeMapper);
    }
}
