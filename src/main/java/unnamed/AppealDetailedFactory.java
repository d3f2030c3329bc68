/*
 * Supplies a mapper from domain AppealDetailed to AppealWithType2 for dependency injection by
 * handing two element mappers to AppealMappersModule. get() resolves both providers on every call
 * and delegates to the static provideAppealDetailed, which rejects a null result from the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.domain.common.appeal.model.Appeal;
import online.solvomex.domain.common.appeal.model.AppealDetailed;
import online.solvomex.domain.common.appeal.model.AppealType;

public final class AppealDetailedFactory implements Factory<Mapper<AppealDetailed, AppealWithType2>> {
    public final AppealMappersModule instance;
    public final Provider<Mapper<Appeal, online.solvomex.data.appeal.model.Appeal>> appealToEntityMapperProvider;
    public final Provider<Mapper<AppealType, online.solvomex.data.appeal.model.AppealType>> typeToEntityMapperProvider;

    public AppealDetailedFactory(AppealMappersModule instance, Provider<Mapper<Appeal, online.solvomex.data.appeal.model.Appeal>> appealToEntityMapperProvider, Provider<Mapper<AppealType, online.solvomex.data.appeal.model.AppealType>> typeToEntityMapperProvider) {
        this.instance = instance;
        this.appealToEntityMapperProvider = appealToEntityMapperProvider;
        this.typeToEntityMapperProvider = typeToEntityMapperProvider;
    }

    @Override
    public Mapper<AppealDetailed, AppealWithType2> get() {
        // Each call asks both providers afresh, so whether the element mappers are shared is
        // decided by those providers, not here.
        return provideAppealDetailed(instance, appealToEntityMapperProvider.get(), typeToEntityMapperProvider.get());
    }

    /**
     * Static so a caller already holding both mappers can build the result without a factory
     * instance.
     */
    public static Mapper<AppealDetailed, AppealWithType2> provideAppealDetailed(AppealMappersModule instance, Mapper<Appeal, online.solvomex.data.appeal.model.Appeal> appealToEntityMapper, Mapper<AppealType, online.solvomex.data.appeal.model.AppealType> typeToEntityMapper) {
        Mapper<AppealDetailed, AppealWithType2> mapper = instance.appealDetailedToEntityMapper(appealToEntityMapper, typeToEntityMapper);
        // A null from appealDetailedToEntityMapper throws NullPointerException with this message
        // instead of passing null on.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
