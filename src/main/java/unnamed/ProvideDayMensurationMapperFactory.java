package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class ProvideDayMensurationMapperFactory
    implements Factory<Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration>> {
  public static Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> provideDayMensurationMapper(ResultScreenModule module) {
    Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> mapper = module.createDayMensurationMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
