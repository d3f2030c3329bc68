/*
 * Dagger factory for the mapper that turns sentence-structure session stage state entities into
 * their domain form. create wraps a ProtocolMapperFactory, and each get goes through the static
 * provideMapper, which calls that module again every time. Nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState;

public final class AssignedSentenceStructureSessionStageStateMapperProvider implements Factory<Mapper<AssignedSentenceStructureSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState>> {
  /**
   * Holds the module for the factory's whole life; it is used only inside get.
   */
  public final ProtocolMapperFactory module;

  public AssignedSentenceStructureSessionStageStateMapperProvider(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<AssignedSentenceStructureSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState> get() {
    return provideMapper(module);
  }

  public static AssignedSentenceStructureSessionStageStateMapperProvider create(
      ProtocolMapperFactory module) {
    return new AssignedSentenceStructureSessionStageStateMapperProvider(module);
  }

  public static Mapper<AssignedSentenceStructureSessionStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState> provideMapper(
      ProtocolMapperFactory module) {
    // Rejects a null mapper from the module with a fixed message, so a misconfigured module fails
    // at injection time.
    return Preconditions.checkNotNull(module.assignedSentenceStructureSessionStageStateEntityToModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
