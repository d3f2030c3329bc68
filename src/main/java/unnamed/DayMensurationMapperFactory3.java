/*
 * Dagger factory that supplies the mapper from domain DayMensuration values to the result screen's
 * UI DayMensuration, taking it from a ResultScreenProvider module. get delegates to the static
 * provideDayMensurationMapper, which asks the module for the mapper on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class DayMensurationMapperFactory3 implements Factory<Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration>> {
    public final ResultScreenProvider module;

    public DayMensurationMapperFactory3(ResultScreenProvider module) {
        this.module = module;
    }

    public static Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> provideDayMensurationMapper(ResultScreenProvider provider) {
        Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> mapper = provider.getDayMensurationMapper();
        // A null mapper throws NullPointerException with this message instead of being injected.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration> get() {
        return provideDayMensurationMapper(module);
    }
}
