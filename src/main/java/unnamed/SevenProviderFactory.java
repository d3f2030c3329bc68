/*
 * Dagger factory that builds a StoreGroup from seven injected dependencies. Each get call asks
 * every provider for an instance and passes them to newInstance in the StoreGroup constructor's
 * order. Whether each piece is new or shared therefore depends on that provider's scoping; this
 * factory caches nothing. create builds the factory from providers, and newInstance builds a
 * StoreGroup directly from ready objects.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SevenProviderFactory implements Factory<StoreGroup> {
  /**
   * Names and types differ here: accountStoreProvider supplies a ClientCuratorStore, and
   * sessionStoreProvider supplies a ClinicalCenterStore.
   */
  public final Provider<ClientCuratorStore> accountStoreProvider;

  public final Provider<ClientStore> clientStoreProvider;

  public final Provider<ClientTherapistSaver> clientTherapistSaverProvider;

  public final Provider<ClinicalCenterStore> sessionStoreProvider;

  public final Provider<CuratorRepository> curatorRepositoryProvider;

  public final Provider<TherapistStore> therapistStoreProvider;

  public final Provider<UserStore> userStoreProvider;

  /**
   * Providers are stored without null checks; a null provider fails only when get calls it.
   */
  public SevenProviderFactory(Provider<ClientCuratorStore> accountStoreProvider,
      Provider<ClientStore> clientStoreProvider, Provider<ClientTherapistSaver> clientTherapistSaverProvider,
      Provider<ClinicalCenterStore> sessionStoreProvider, Provider<CuratorRepository> curatorRepositoryProvider,
      Provider<TherapistStore> therapistStoreProvider, Provider<UserStore> userStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.clientStoreProvider = clientStoreProvider;
    this.clientTherapistSaverProvider = clientTherapistSaverProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.curatorRepositoryProvider = curatorRepositoryProvider;
    this.therapistStoreProvider = therapistStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public StoreGroup get() {
    // Providers are queried left to right on every call, so two get calls may yield groups that
    // share none, some or all of their parts.
    return newInstance(accountStoreProvider.get(), clientStoreProvider.get(), clientTherapistSaverProvider.get(), sessionStoreProvider.get(), curatorRepositoryProvider.get(), therapistStoreProvider.get(), userStoreProvider.get());
  }

  public static SevenProviderFactory create(Provider<ClientCuratorStore> accountStoreProvider,
      Provider<ClientStore> clientStoreProvider, Provider<ClientTherapistSaver> clientTherapistSaverProvider,
      Provider<ClinicalCenterStore> sessionStoreProvider, Provider<CuratorRepository> curatorRepositoryProvider,
      Provider<TherapistStore> therapistStoreProvider, Provider<UserStore> userStoreProvider) {
    return new SevenProviderFactory(accountStoreProvider, clientStoreProvider, clientTherapistSaverProvider, sessionStoreProvider, curatorRepositoryProvider, therapistStoreProvider, userStoreProvider);
  }

  public static StoreGroup newInstance(ClientCuratorStore accountStore,
      ClientStore clientStore, ClientTherapistSaver clientTherapistSaver, ClinicalCenterStore sessionStore,
      CuratorRepository curatorRepository, TherapistStore therapistStore, UserStore userStore) {
    // The argument order is the contract with StoreGroup's constructor and must follow any change
    // to it.
    return new StoreGroup(accountStore, clientStore, clientTherapistSaver, sessionStore, curatorRepository, therapistStore, userStore);
  }
}
