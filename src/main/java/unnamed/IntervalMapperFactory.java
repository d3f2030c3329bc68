/*
 * Supplies the mapper from the data-layer Interval to the domain Interval, taken from a
 * ProtocolMapperFactory. create wraps a module in a new factory. Both get and the static
 * provideMapper fetch the mapper from the module on each call and fail if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.protocol.model.Interval;

public final class IntervalMapperFactory implements Factory<Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval>> {
  public final ProtocolMapperFactory module;

  public IntervalMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  public static IntervalMapperFactory create(ProtocolMapperFactory module) {
    return new IntervalMapperFactory(module);
  }

  public static Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval> provideMapper(
      ProtocolMapperFactory module) {
    Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval> mapper = module.intervalEntityToModelMapper();
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  @Override
  public Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval> get() {
    return provideMapper(module);
  }
}
