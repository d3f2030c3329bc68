/*
 * A Dagger factory that builds the mapper from ClientWithDetails to domain ClientDetailed. get()
 * takes one mapper from each of its five providers and passes them, with the module, to
 * provideClientDetailed. ApplicationComponent calls that static method directly with mappers it
 * built itself. The module does the combining; this class forwards the mappers and rejects a null
 * result.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;
import online.solvomex.data.user.model.Client;
import online.solvomex.data.user.model.ClinicalCenter;
import online.solvomex.data.user.model.Curator;
import online.solvomex.data.user.model.Therapist;
import online.solvomex.domain.common.synchronization.model.SynchronizationCounters;
import online.solvomex.domain.common.user.model.ClientDetailed;

public final class ClientDetailedProvider implements Factory<Mapper<ClientWithDetails, online.solvomex.domain.common.user.model.ClientDetailed>> {
  /**
   * Its provideClientDetailedMapper performs the actual combination.
   */
  public final ClientComponent module;

  /**
   * Each of the five providers is asked once per get() call; a provider that makes new instances
   * gives a fresh part mapper each time.
   */
  public final Provider<Mapper<Client, online.solvomex.domain.common.user.model.Client>> clientProvider;

  public final Provider<Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter>> clinicalCenterProvider;

  public final Provider<Mapper<Curator, online.solvomex.domain.common.user.model.Curator>> curatorProvider;

  public final Provider<Mapper<SynchronizationCounters2, SynchronizationCounters>> countersProvider;

  public final Provider<Mapper<Therapist, online.solvomex.domain.common.user.model.Therapist>> therapistProvider;

  /**
   * Stores the providers as given; nothing is fetched until get().
   */
  public ClientDetailedProvider(ClientComponent module,
      Provider<Mapper<Client, online.solvomex.domain.common.user.model.Client>> provider,
      Provider<Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter>> provider2,
      Provider<Mapper<Curator, online.solvomex.domain.common.user.model.Curator>> provider3,
      Provider<Mapper<SynchronizationCounters2, SynchronizationCounters>> provider4,
      Provider<Mapper<Therapist, online.solvomex.domain.common.user.model.Therapist>> provider5) {
    this.module = module;
    this.clientProvider = provider;
    this.clinicalCenterProvider = provider2;
    this.curatorProvider = provider3;
    this.countersProvider = provider4;
    this.therapistProvider = provider5;
  }

  /**
   * Static creation path; same result as the constructor.
   */
  public static ClientDetailedProvider create(ClientComponent module,
      Provider<Mapper<Client, online.solvomex.domain.common.user.model.Client>> provider,
      Provider<Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter>> provider2,
      Provider<Mapper<Curator, online.solvomex.domain.common.user.model.Curator>> provider3,
      Provider<Mapper<SynchronizationCounters2, SynchronizationCounters>> provider4,
      Provider<Mapper<Therapist, online.solvomex.domain.common.user.model.Therapist>> provider5) {
    return new ClientDetailedProvider(module, provider, provider2, provider3, provider4, provider5);
  }

  public static Mapper<ClientWithDetails, online.solvomex.domain.common.user.model.ClientDetailed> provideClientDetailed(
      ClientComponent module,
      Mapper<Client, online.solvomex.domain.common.user.model.Client> client,
      Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter> clinicalCenter,
      Mapper<Curator, online.solvomex.domain.common.user.model.Curator> curator,
      Mapper<SynchronizationCounters2, SynchronizationCounters> counters,
      Mapper<Therapist, online.solvomex.domain.common.user.model.Therapist> therapist) {
    // The order must match the module method: client, clinical center, curator, counters,
    // therapist.
    Mapper<ClientWithDetails, ClientDetailed> mapper = module.provideClientDetailedMapper(client, clinicalCenter, curator, counters, therapist);
    // A null from the module throws NullPointerException with this message instead of passing into
    // the graph.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  @Override
  public Mapper<ClientWithDetails, online.solvomex.domain.common.user.model.ClientDetailed> get() {
    // Reads the providers in the same order as the parameters of provideClientDetailed.
    return provideClientDetailed(module, clientProvider.get(), clinicalCenterProvider.get(), curatorProvider.get(), countersProvider.get(), therapistProvider.get());
  }
}
