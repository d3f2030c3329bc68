package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.appeal.model.Appeal;

public final class AppealDomainToDataMapperFactory implements Factory<Mapper<Appeal,online.solvomex.data.appeal.model.Appeal>> {

    /**
     * A null from the module fails here with this message instead of being injected.
     */
    public static Mapper<Appeal,online.solvomex.data.appeal.model.Appeal> provideAppealDomainToDataMapper(AppealMappersModule appealMappersModule) {
        Mapper<Appeal,online.solvomex.data.appeal.model.Appeal> mapper = appealMappersModule.appealDomainToDataMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
