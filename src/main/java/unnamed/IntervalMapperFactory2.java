package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.Interval;

public final class IntervalMapperFactory2 implements Factory<Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval>> {

  public static Mapper<Interval, online.solvomex.ui.screen.common.protocol.model.Interval> provideIntervalMapper(ProtocolComponent instance) {
    // Rejects a null mapper from the component, so a non-nullable binding never receives null.
    return Preconditions.checkNotNull(instance.intervalModelToUiMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
