/*
 * Dagger factory that exposes the ResultScreenModule's mapper from the domain DayMensuration to
 * the result-screen DayMensuration model.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class ProvideDayMensurationMapperFactory
    implements Factory<Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration>> {
  public final ResultScreenModule module;

  public ProvideDayMensurationMapperFactory(ResultScreenModule module) {
    this.module = module;
  }

  @Override
  public Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> get() {
    return provideDayMensurationMapper(module);
  }

  /**
   * Calls the module method on every request, with no caching in this class. A null result is
   * rejected by Dagger's Preconditions.checkNotNull, which throws NullPointerException carrying
   * the message shown, so a null mapper is never injected.
   */
  public static Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> provideDayMensurationMapper(ResultScreenModule module) {
    Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration> mapper = module.provideDayMensurationMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
