/*
 * Dagger factory that supplies the module's mapper from the data-layer AppealType to the domain
 * AppealType. Both get() and the static provideAppealTypeMapper go through the module's
 * appealTypeDataToDomainMapper. The module instance held here therefore decides which mapper is
 * returned on each call.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.data.appeal.model.AppealType;

public final class AppealTypeMapperFactory implements Factory<Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType>> {
  public final AppealMappersModule module;

  public AppealTypeMapperFactory(AppealMappersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> get() {
    return provideAppealTypeMapper(module);
  }

  public static AppealTypeMapperFactory create(AppealMappersModule module) {
    return new AppealTypeMapperFactory(module);
  }

  public static Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> provideAppealTypeMapper(
      AppealMappersModule instance) {
    Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> mapper = instance.appealTypeDataToDomainMapper();
    // If the module returns null, this throws a NullPointerException with this message, so a null
    // mapper never reaches injected code.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
