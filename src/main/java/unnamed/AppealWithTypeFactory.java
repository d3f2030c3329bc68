/*
 * Supplies the dependency-injection graph with a mapper that turns an AppealDetailed into an
 * AppealWithType for the UI. The factory holds the module and two providers, one for an appeal
 * mapper and one for an appeal-type mapper. On each get it pulls a mapper from both providers and
 * hands them to the module. The result must not be null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import online.solvomex.domain.common.appeal.model.Appeal;
import online.solvomex.domain.common.appeal.model.AppealDetailed;
import online.solvomex.domain.common.appeal.model.AppealType;
import online.solvomex.ui.screen.appeal.common.model.AppealWithType;

public final class AppealWithTypeFactory implements Factory<Mapper<AppealDetailed, AppealWithType>> {

    public final AppealMappersModule instance;
    public final Provider<Mapper<Appeal, online.solvomex.ui.screen.appeal.common.model.Appeal>> mapperProvider;
    public final Provider<Mapper<AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType>> mapper2Provider;

    public AppealWithTypeFactory(AppealMappersModule instance, Provider<Mapper<Appeal, online.solvomex.ui.screen.appeal.common.model.Appeal>> mapperProvider, Provider<Mapper<AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType>> mapper2Provider) {
        this.instance = instance;
        this.mapperProvider = mapperProvider;
        this.mapper2Provider = mapper2Provider;
    }

    @Override
    public Mapper<AppealDetailed, AppealWithType> get() {
        // Both providers are read again on every call, so each result uses whatever mappers the
        // providers return at that time.
        return provideAppealWithType(instance, mapperProvider.get(), mapper2Provider.get());
    }

    public static Mapper<AppealDetailed, AppealWithType> provideAppealWithType(AppealMappersModule instance,
                                                                               Mapper<Appeal, online.solvomex.ui.screen.appeal.common.model.Appeal> appealMapper,
                                                                               Mapper<AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType> appealTypeMapper
                                                                               ) {
        Mapper<AppealDetailed, AppealWithType> appealWithTypeMapper = instance.appealDetailedToUiMapper(
                appealMapper,
                appealTypeMapper
        );
        // Throws NullPointerException with this message if the module returns null, rather than
        // passing null on to the injection site.
        Preconditions.checkNotNull(appealWithTypeMapper, "Cannot return null from a non-@Nullable @Provides method");
        return appealWithTypeMapper;
    }
}
