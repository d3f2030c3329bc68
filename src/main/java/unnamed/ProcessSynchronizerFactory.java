/*
 * Dagger factory that builds an ObserveLatestProcess from three providers: the synchronization
 * repository, the data-to-domain Process mapper and a DispatcherProvider. get reads each provider
 * and hands the values to newInstance, which passes them to the constructor in that order. create
 * is the static way to build the factory itself. Nothing is cached, so each get constructs a new
 * ObserveLatestProcess.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessSynchronizerFactory implements Factory<ObserveLatestProcess>
{

   public final Provider<SynchronizationRepository> api;
   public final Provider<Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process>> processMapper;
   /**
    * Supplies the DispatcherProvider that goes in as the third ObserveLatestProcess argument.
    */
   public final Provider<DispatcherProvider> clock;

    @Override
    public ObserveLatestProcess get() {
        // The providers are read in field order: api, processMapper, then clock.
        return ProcessSynchronizerFactory.newInstance(api.get(), processMapper.get(), clock.get());
    }

    public ProcessSynchronizerFactory(Provider<SynchronizationRepository> api, Provider<Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process>> processMapper, Provider<DispatcherProvider> clock) {
        super();
        this.api = api;
        this.processMapper = processMapper;
        this.clock = clock;
    }

   public static ProcessSynchronizerFactory create(Provider<SynchronizationRepository> api, Provider<Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process>> processMapper, Provider<DispatcherProvider> clock) {
      return new ProcessSynchronizerFactory(api, processMapper, clock);
   }

   public static ObserveLatestProcess newInstance(SynchronizationRepository api, Mapper<online.solvomex.data.synchronization.model.Process, online.solvomex.domain.common.synchronization.model.Process> processMapper, DispatcherProvider clock) {
      return new ObserveLatestProcess(api, processMapper, clock);
   }
}
