/*
 * Dagger factory that builds an AppealSyncModule from six providers. get resolves all six on every
 * call and passes them positionally through newInstance to the module constructor, so each call
 * yields a new module. create only wraps the providers.
 */
package unnamed;

import dagger.internal.Factory;

public final class ViewModelProviderFactory implements Factory<AppealSyncModule> {
  /**
   * Field names do not match their types. stateProvider supplies the AppealSyncer, actionProvider
   * the AppealTypeSyncer and repositoryProvider the GetProcessByUuid. dispatcherProvider and
   * eventProvider supply the two not-synchronized appeal count use cases, and mapperProvider the
   * SaveProcess.
   */
  public final Provider<AppealSyncer> stateProvider;

  public final Provider<AppealTypeSyncer> actionProvider;

  public final Provider<GetProcessByUuid> repositoryProvider;

  public final Provider<GetNotSynchronizedAppealCountByClient> dispatcherProvider;

  public final Provider<GetNotSynchronizedAppealTypeCountByClient> eventProvider;

  public final Provider<SaveProcess> mapperProvider;

  public ViewModelProviderFactory(Provider<AppealSyncer> stateProvider,
      Provider<AppealTypeSyncer> actionProvider, Provider<GetProcessByUuid> repositoryProvider,
      Provider<GetNotSynchronizedAppealCountByClient> dispatcherProvider,
      Provider<GetNotSynchronizedAppealTypeCountByClient> eventProvider,
      Provider<SaveProcess> mapperProvider) {
    this.stateProvider = stateProvider;
    this.actionProvider = actionProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventProvider = eventProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ViewModelProviderFactory create(
      Provider<AppealSyncer> stateProvider,
      Provider<AppealTypeSyncer> actionProvider,
      Provider<GetProcessByUuid> repositoryProvider,
      Provider<GetNotSynchronizedAppealCountByClient> dispatcherProvider,
      Provider<GetNotSynchronizedAppealTypeCountByClient> eventProvider,
      Provider<SaveProcess> mapperProvider) {
    return new ViewModelProviderFactory(stateProvider, actionProvider, repositoryProvider, dispatcherProvider, eventProvider, mapperProvider);
  }

  public static AppealSyncModule newInstance(AppealSyncer stateProvider,
      AppealTypeSyncer actionProvider, GetProcessByUuid repositoryProvider,
      GetNotSynchronizedAppealCountByClient dispatcherProvider,
      GetNotSynchronizedAppealTypeCountByClient eventProvider,
      SaveProcess mapperProvider) {
    return new AppealSyncModule(stateProvider, actionProvider, repositoryProvider, dispatcherProvider, eventProvider, mapperProvider);
  }

  @Override
  public AppealSyncModule get() {
    // Each provider's get is called once per call, in field order, before the module is
    // constructed.
    return newInstance(stateProvider.get(), actionProvider.get(), repositoryProvider.get(), dispatcherProvider.get(), eventProvider.get(), mapperProvider.get());
  }
}
