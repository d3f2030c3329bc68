/*
 * Dagger factory that builds a SyncManager from ten dependencies: the auth and connection
 * managers, three sync strategies, the GetLatestProcess, GetProcessByUuid and SaveProcess objects,
 * a ClearSynchronization and a logger. get pulls one instance from each provider and hands them to
 * provideSyncManager, which passes them straight to the SyncManager constructor in the same order.
 * create and provideSyncManager are static, so a caller can build the factory or the manager
 * without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory2 implements Factory<SyncManager> {
    public final Provider<AuthManager> authProvider;

    public final Provider<ConnectionManager> connectionManagerProvider;

    /**
     * The three strategy providers feed separate SyncManager parameters, third to fifth, in the
     * order self, clients, single.
     */
    public final Provider<SelfClientSyncStrategy> selfClientSyncStrategyProvider;

    public final Provider<ClientsSyncStrategy> clientsSyncStrategyProvider;

    public final Provider<SingleClientSyncStrategy> singleClientSyncStrategyProvider;

    public final Provider<GetLatestProcess> getLatestProcessProvider;

    public final Provider<GetProcessByUuid> getProcessByUuidProvider;

    public final Provider<SaveProcess> saveProcessProvider;

    public final Provider<ClearSynchronization> clearSynchronizationProvider;

    public final Provider<Logger> loggerProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is created until get
     * runs.
     */
    public ViewModelFactory2(Provider<AuthManager> authProvider,
                             Provider<ConnectionManager> connectionManagerProvider, Provider<SelfClientSyncStrategy> selfClientSyncStrategyProvider,
                             Provider<ClientsSyncStrategy> clientsSyncStrategyProvider,
                             Provider<SingleClientSyncStrategy> singleClientSyncStrategyProvider,
                             Provider<GetLatestProcess> getLatestProcessProvider,
                             Provider<GetProcessByUuid> getProcessByUuidProvider,
                             Provider<SaveProcess> saveProcessProvider,
                             Provider<ClearSynchronization> clearSynchronizationProvider,
                             Provider<Logger> loggerProvider) {
        this.authProvider = authProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.selfClientSyncStrategyProvider = selfClientSyncStrategyProvider;
        this.clientsSyncStrategyProvider = clientsSyncStrategyProvider;
        this.singleClientSyncStrategyProvider = singleClientSyncStrategyProvider;
        this.getLatestProcessProvider = getLatestProcessProvider;
        this.getProcessByUuidProvider = getProcessByUuidProvider;
        this.saveProcessProvider = saveProcessProvider;
        this.clearSynchronizationProvider = clearSynchronizationProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static ViewModelFactory2 create(Provider<AuthManager> authProvider,
                                           Provider<ConnectionManager> connectionManagerProvider, Provider<SelfClientSyncStrategy> selfClientSyncStrategyProvider,
                                           Provider<ClientsSyncStrategy> clientsSyncStrategyProvider,
                                           Provider<SingleClientSyncStrategy> singleClientSyncStrategyProvider,
                                           Provider<GetLatestProcess> getLatestProcessProvider,
                                           Provider<GetProcessByUuid> getProcessByUuidProvider,
                                           Provider<SaveProcess> saveProcessProvider,
                                           Provider<ClearSynchronization> clearSynchronizationProvider,
                                           Provider<Logger> loggerProvider) {
        return new ViewModelFactory2(authProvider, connectionManagerProvider, selfClientSyncStrategyProvider,
                clientsSyncStrategyProvider, singleClientSyncStrategyProvider, getLatestProcessProvider,
                getProcessByUuidProvider, saveProcessProvider,
                clearSynchronizationProvider, loggerProvider);
    }

    /**
     * Builds the manager from ready instances with no provider involved; the argument order
     * mirrors the SyncManager constructor parameters.
     */
    public static SyncManager provideSyncManager(
            AuthManager authManager,
            ConnectionManager connectionManager,
            SelfClientSyncStrategy selfClientSyncStrategy,
            ClientsSyncStrategy clientsSyncStrategy,
            SingleClientSyncStrategy singleClientSyncStrategy,
            GetLatestProcess getLatestProcess,
            GetProcessByUuid getProcessByUuid, SaveProcess saveProcess,
            ClearSynchronization clearSynchronization, Logger logger) {
        return new SyncManager(authManager, connectionManager,
                selfClientSyncStrategy, clientsSyncStrategy, singleClientSyncStrategy,
                getLatestProcess, getProcessByUuid, saveProcess, clearSynchronization,
                logger);
    }

    /**
     * Each call reads all ten providers, from authProvider to loggerProvider, and constructs a new
     * SyncManager. Whether parts are shared between managers depends only on what the providers
     * return, and an exception from any provider stops the call before the constructor runs.
     */
    @Override
    public SyncManager get() {
        return provideSyncManager(authProvider.get(),
                connectionManagerProvider.get(), selfClientSyncStrategyProvider.get(),
                clientsSyncStrategyProvider.get(), singleClientSyncStrategyProvider.get(),
                getLatestProcessProvider.get(), getProcessByUuidProvider.get(),
                saveProcessProvider.get(), clearSynchronizationProvider.get(),
                loggerProvider.get());
    }
}
