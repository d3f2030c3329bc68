/*
 * Dagger factory that supplies the mapper from the API's assigned-protocol stage response model to
 * the domain Stage. The mapper comes from ProtocolModule.provideStageMapper, and the module is its
 * only dependency.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Stage;

public final class StageMapperFactory implements Factory<Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage>> {
  public final ProtocolModule module;

  public StageMapperFactory(ProtocolModule module) {
    this.module = module;
  }

  public static StageMapperFactory create(ProtocolModule module) {
    return new StageMapperFactory(module);
  }

  public static Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage> provideStage(ProtocolModule instance) {
    // A null mapper from the module fails this check with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideStageMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper<AssignedProtocolResponse.AssignedProtocol.Stage, Stage> get() {
    // The module is asked again on every get call.
    return provideStage(module);
  }
}
