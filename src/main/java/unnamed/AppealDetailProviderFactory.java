/*
 * Dagger factory that supplies the mapper from AppealWithType2 to AppealDetailed. Each get() pulls
 * an appeal mapper and an appeal type mapper from their providers and passes both to the module
 * through proxyAppealDetailed, which rejects a null result. The constructor and create only store
 * the three inputs, and no mapper is built until get() runs. Nothing is cached, so every get()
 * asks the module again.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.data.appeal.model.Appeal;
import online.solvomex.data.appeal.model.AppealType;
import online.solvomex.domain.common.appeal.model.AppealDetailed;

public final class AppealDetailProviderFactory implements Factory<Mapper<AppealWithType2, AppealDetailed>> {
    public final AppealMappersModule module;
    public final Provider<Mapper<Appeal, online.solvomex.domain.common.appeal.model.Appeal>> appealProvider;
    public final Provider<Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType>> appealTypeProvider;

    public AppealDetailProviderFactory(
            AppealMappersModule module,
            Provider<Mapper<Appeal, online.solvomex.domain.common.appeal.model.Appeal>> appealProvider,
            Provider<Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType>> appealTypeProvider) {
        this.module = module;
        this.appealProvider = appealProvider;
        this.appealTypeProvider = appealTypeProvider;
    }

    @Override
    public Mapper<AppealWithType2, AppealDetailed> get() {
        // Both providers are resolved on every call, the appeal mapper first and then the appeal
        // type mapper.
        return proxyAppealDetailed(module, appealProvider.get(), appealTypeProvider.get());
    }

    public static AppealDetailProviderFactory create(
            AppealMappersModule module,
            Provider<Mapper<Appeal, online.solvomex.domain.common.appeal.model.Appeal>> appealProvider,
            Provider<Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType>> appealTypeProvider) {
        return new AppealDetailProviderFactory(
                module, appealProvider, appealTypeProvider);
    }

    /**
     * Proxies {@link AppealMappersModule#appealDetailedFromEntityMapper}.
     */
    public static Mapper<AppealWithType2, AppealDetailed> proxyAppealDetailed(
            AppealMappersModule instance,
            Mapper<Appeal, online.solvomex.domain.common.appeal.model.Appeal> appealMapper, Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> appealTypeMapper) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive a null mapper.
        Mapper<AppealWithType2, AppealDetailed> mapper = instance.appealDetailedFromEntityMapper(appealMapper, appealTypeMapper);
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
