/*
 * Dagger factory providing the mapper from a domain VCDPhaseMasteringCondition to its UI-screen
 * model. Each get() call delegates to the static provide method, which asks ProtocolMapperFactory
 * for a mapper on every call, so this class caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition;

public final class VcdPhaseMasteringConditionFactory implements Factory<Mapper<VCDPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition>> {
   public final ProtocolMapperFactory module;

   public VcdPhaseMasteringConditionFactory(ProtocolMapperFactory module) {
      this.module = module;
   }

   @Override
   public Mapper<VCDPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition> get() {
      return provideVcdPhaseMasteringCondition(module);
   }

   public static Mapper<VCDPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition> provideVcdPhaseMasteringCondition(ProtocolMapperFactory module) {
      Mapper<VCDPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.VCDPhaseMasteringCondition> mapper = module.vcdPhaseMasteringConditionModelToUiModelMapper();
      // A null mapper from the module fails here with a NullPointerException carrying this
      // message.
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return (Mapper)mapper;
   }
}
