/*
 * Wraps a call to ServiceProvider.runTask as a SyncGuard.Section. The three arguments are fixed at
 * construction, and execute runs the task with them and returns its result.
 */
package unnamed;

public final class ServiceProviderFactory implements SyncGuard.Section {
    public final ServiceProvider serviceProvider;
    public final ClientRepository client;
    public final ConfigRepository config;

    public ServiceProviderFactory(ServiceProvider serviceProvider, ClientRepository client, ConfigRepository config) {
        this.serviceProvider = serviceProvider;
        this.client = client;
        this.config = config;
    }

    public static SyncGuard.Section create(ServiceProvider serviceProvider, ClientRepository client, ConfigRepository config) {
        return new ServiceProviderFactory(serviceProvider, client, config);
    }

    /**
     * Runs the task anew on every call; nothing is cached between calls.
     */
    @Override
    public Object execute() {
        return ServiceProvider.runTask(serviceProvider, client, config);
    }
}
