/*
 * Dagger factory that supplies the Mapper from the domain DayMensuration to the UI-screen
 * DayMensuration, taken from DayMensurationMapperModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class DayMensurationMapperFactory implements Factory<Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration>> {
   /**
    * The module is asked for a mapper on every get(), because this factory keeps no cached mapper.
    */
   public final DayMensurationMapperModule instance;

   public DayMensurationMapperFactory(DayMensurationMapperModule instance) {
      this.instance = instance;
   }

   @Override
   public Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration> get() {
      return provideDayMensurationMapper(instance);
   }

   public static Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration> provideDayMensurationMapper(DayMensurationMapperModule instance) {
      Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration> mapper = instance.provideDayMensurationMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return mapper;
   }
}
