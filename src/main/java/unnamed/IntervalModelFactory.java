/*
 * Dagger factory that builds a new PostIntervals from a ProtocolRepository2 and an Interval
 * mapper, both drawn from providers.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.Interval;

public final class IntervalModelFactory implements Factory<PostIntervals> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  public final Provider<Mapper<Interval, online.solvomex.data.protocol.model.Interval>> mapperProvider;

  public IntervalModelFactory(Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<Interval, online.solvomex.data.protocol.model.Interval>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostIntervals get() {
    // Reads both providers on every call, so each get() returns a new PostIntervals.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static IntervalModelFactory create(Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<Interval, online.solvomex.data.protocol.model.Interval>> mapperProvider) {
    return new IntervalModelFactory(repositoryProvider, mapperProvider);
  }

  /**
   * Static path used without providers; callers supply ready instances.
   */
  public static PostIntervals newInstance(ProtocolRepository2 repository,
      Mapper<Interval, online.solvomex.data.protocol.model.Interval> mapper) {
    return new PostIntervals(repository, mapper);
  }
}
