/*
 * Dagger factory for the mapper from the domain DayMensuration to the VCD result screen's
 * DayMensuration model. get delegates to the static provideMapper. provideMapper asks
 * PresenterModule.provideDayMensurationMapper for a mapper on every call, with nothing cached
 * here. If the module returns null, it throws a NullPointerException carrying the given message.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.DayMensuration;

public final class DayMensurationMapperFactory2 implements Factory<Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration>> {
    public final PresenterModule presenterModule;

    public DayMensurationMapperFactory2(PresenterModule presenterModule) {
        this.presenterModule = presenterModule;
    }

    @Override
    public Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration> get() {
        return provideMapper(presenterModule);
    }

    public static Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration> provideMapper(PresenterModule presenterModule) {
        Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration> mapper = presenterModule.provideDayMensurationMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
