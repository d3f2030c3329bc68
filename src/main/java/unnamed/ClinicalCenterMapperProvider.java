/*
 * Dagger factory that supplies the domain-to-data clinical center mapper by asking the client
 * component for it. get delegates to the static provideClinicalCenterMapper, which create-built
 * instances and direct callers both use.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.user.model.ClinicalCenter;

public final class ClinicalCenterMapperProvider implements Factory<Mapper<ClinicalCenter, online.solvomex.data.user.model.ClinicalCenter>> {
  public final ClientComponent clientComponent;

  public ClinicalCenterMapperProvider(ClientComponent clientComponent) {
    this.clientComponent = clientComponent;
  }

  @Override
  public Mapper<ClinicalCenter, online.solvomex.data.user.model.ClinicalCenter> get() {
    return provideClinicalCenterMapper(clientComponent);
  }

  public static ClinicalCenterMapperProvider create(ClientComponent clientComponent) {
    return new ClinicalCenterMapperProvider(clientComponent);
  }

  public static Mapper<ClinicalCenter, online.solvomex.data.user.model.ClinicalCenter> provideClinicalCenterMapper(
      ClientComponent clientComponent) {
    Mapper<ClinicalCenter, online.solvomex.data.user.model.ClinicalCenter> mapper = clientComponent.clinicalCenterMapper();
    // If the component returns a null mapper, the call fails here with a NullPointerException
    // instead of handing null to the injection site.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
