/*
 * Dagger factory for GetIntervalBySid that holds providers for the protocol repository and for a
 * mapper from the data-layer Interval to the domain Interval; get builds a new use case from one
 * value of each.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.Interval;

public final class IntervalViewModelFactory implements Factory<GetIntervalBySid> {
   public final Provider<ProtocolRepository2> repositoryProvider;
   public final Provider<Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval>> mapperProvider;

   public IntervalViewModelFactory(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval>> mapperProvider) {
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
   }

   public static IntervalViewModelFactory create(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval>> mapperProvider) {
      return new IntervalViewModelFactory(repositoryProvider, mapperProvider);
   }

   /**
    * Static path for callers holding plain instances rather than providers.
    */
   public static GetIntervalBySid newInstance(ProtocolRepository2 repository, Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval> mapper) {
      return new GetIntervalBySid(repository, mapper);
   }

   @Override
   public GetIntervalBySid get() {
      // Both providers are read on every call, repository before mapper.
      return newInstance(this.repositoryProvider.get(), this.mapperProvider.get());
   }
}
