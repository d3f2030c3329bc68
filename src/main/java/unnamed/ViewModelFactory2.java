package unnamed;

/**
 * Builds a new SyncManager on every get(); no instance is kept here. Each dependency comes from
 * its own provider and is resolved at get() time, not at construction.
 */
public final class ViewModelFactory2 implements gl1<SyncManager> {
    public final jl1<AuthManager> authProvider;

    public final jl1<ConnectionManager> connectionManagerProvider;

    public final jl1<SelfClientSyncStrategy> selfClientSyncStrategyProvider;

    public final jl1<ClientsSyncStrategy> clientsSyncStrategyProvider;

    public final jl1<SingleClientSyncStrategy> singleClientSyncStrategyProvider;

    public final jl1<GetLatestProcess> getLatestProcessProvider;

    public final jl1<GetProcessByUuid> getProcessByUuidProvider;

    public final jl1<SaveProcess> saveProcessProvider;

    public final jl1<ClearSynchronization> clearSynchronizationProvider;

    public final jl1<Logger> loggerProvider;

    /**
     * Only the providers are stored. No get() is called here, so no dependency is created until a
     * SyncManager is requested.
     */
    public ViewModelFactory2(jl1<AuthManager> authProvider,
                             jl1<ConnectionManager> connectionManagerProvider, jl1<SelfClientSyncStrategy> selfClientSyncStrategyProvider,
                             jl1<ClientsSyncStrategy> clientsSyncStrategyProvider,
                             jl1<SingleClientSyncStrategy> singleClientSyncStrategyProvider,
                             jl1<GetLatestProcess> getLatestProcessProvider,
                             jl1<GetProcessByUuid> getProcessByUuidProvider,
                             jl1<SaveProcess> saveProcessProvider,
                             jl1<ClearSynchronization> clearSynchronizationProvider,
                             jl1<Logger> loggerProvider) {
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
     * Static equivalent of the constructor, taking the same providers in the same order.
     */
    public static ViewModelFactory2 create(jl1<AuthManager> authProvider,
                                           jl1<ConnectionManager> connectionManagerProvider, jl1<SelfClientSyncStrategy> selfClientSyncStrategyProvider,
                                           jl1<ClientsSyncStrategy> clientsSyncStrategyProvider,
                                           jl1<SingleClientSyncStrategy> singleClientSyncStrategyProvider,
                                           jl1<GetLatestProcess> getLatestProcessProvider,
                                           jl1<GetProcessByUuid> getProcessByUuidProvider,
                                           jl1<SaveProcess> saveProcessProvider,
                                           jl1<ClearSynchronization> clearSynchronizationProvider,
                                           jl1<Logger> loggerProvider) {
        return new ViewModelFactory2(authProvider, connectionManagerProvider, selfClientSyncStrategyProvider,
                clientsSyncStrategyProvider, singleClientSyncStrategyProvider, getLatestProcessProvider,
                getProcessByUuidProvider, saveProcessProvider,
                clearSynchronizationProvider, loggerProvider);
    }

    /**
     * Arguments are passed by position in the SyncManager constructor's order. Any change to that
     * constructor's parameter order must be mirrored here and in get().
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

    @Override
    public SyncManager get() {
        // Every provider is asked again on each call, in the same order as provideSyncManager's
        // parameters. Each SyncManager therefore gets whatever each provider yields at that
        // moment.
        return provideSyncManager(authProvider.get(),
                connectionManagerProvider.get(), selfClientSyncStrategyProvider.get(),
                clientsSyncStrategyProvider.get(), singleClientSyncStrategyProvider.get(),
                getLatestProcessProvider.get(), getProcessByUuidProvider.get(),
                saveProcessProvider.get(), clearSynchronizationProvider.get(),
                loggerProvider.get());
    }
}
