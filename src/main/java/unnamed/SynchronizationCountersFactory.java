/*
 * Dagger factory that hands out the SynchronizationCounters2-to-SynchronizationCounters mapper.
 * Both get() and the static provideSynchronizationCounters ask the held SyncModule on every call,
 * so whether one mapper instance is reused depends on the module, not on this class.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.synchronization.model.SynchronizationCounters;

public final class SynchronizationCountersFactory implements Factory<Mapper<SynchronizationCounters2,SynchronizationCounters>> {
   public final SyncModule module;

   public SynchronizationCountersFactory(SyncModule module) {
      this.module = module;
   }

   public static SynchronizationCountersFactory create(SyncModule module) {
      return new SynchronizationCountersFactory(module);
   }

   public static Mapper<SynchronizationCounters2,SynchronizationCounters> provideSynchronizationCounters(SyncModule module) {
      Mapper<SynchronizationCounters2,SynchronizationCounters> mapper = module.provideSynchronizationCountersMapper();
      // A null from the module fails here with this message instead of reaching the injection
      // site.
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return mapper;
   }

   @Override
   public Mapper<SynchronizationCounters2,SynchronizationCounters> get() {
      return provideSynchronizationCounters(this.module);
   }
}
