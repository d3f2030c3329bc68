/*
 * Dagger factory that supplies the Appeal domain-to-data Mapper built by AppealMappersModule; get
 * delegates to the static provider method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.appeal.model.Appeal;

public final class AppealDomainToDataMapperFactory implements Factory<Mapper<Appeal,online.solvomex.data.appeal.model.Appeal>> {

    public final AppealMappersModule appealMappersModule;

    public AppealDomainToDataMapperFactory(AppealMappersModule appealMappersModule) {
        this.appealMappersModule = appealMappersModule;
    }

    @Override
    public Mapper<Appeal,online.solvomex.data.appeal.model.Appeal> get() {
        return provideAppealDomainToDataMapper(appealMappersModule);
    }

    /**
     * Calls the module on every invocation, with no caching here. Throws NullPointerException with
     * the given message if the module returns null.
     */
    public static Mapper<Appeal,online.solvomex.data.appeal.model.Appeal> provideAppealDomainToDataMapper(AppealMappersModule appealMappersModule) {
        Mapper<Appeal,online.solvomex.data.appeal.model.Appeal> mapper = appealMappersModule.appealDomainToDataMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
