/*
 * Dagger factory for the mapper from the API ClinicalCenter model to the domain ClinicalCenter.
 * get() delegates to the static provideClinicalCenter with the held module. That method asks the
 * module for the mapper, throws NullPointerException if it is null and otherwise returns it as is.
 * create builds the factory.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.data.user.api.model.ClinicalCenter;

public final class ClinicalCenterProvider implements Factory<Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter>> {
  public final ClinicalCenterModule source;

  public ClinicalCenterProvider(ClinicalCenterModule source) {
    this.source = source;
  }

  @Override
  public Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter> get() {
    return provideClinicalCenter(source);
  }

  public static ClinicalCenterProvider create(
      ClinicalCenterModule source) {
    return new ClinicalCenterProvider(source);
  }

  public static Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter> provideClinicalCenter(
      ClinicalCenterModule instance) {
    // Nothing is cached, so each get() calls clinicalCenterMapper anew.
    Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter> mapper = instance.clinicalCenterMapper();
    // Preconditions.checkNotNull is given the mapper with a message saying a null result is not
    // allowed. The same instance is then returned.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
