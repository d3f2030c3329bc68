/*
 * Builds a j80 at each get() call by resolving four providers and passing their values to p70.a.
 * The result is checked by d70.c with a non-null message before it is returned. create only wraps
 * the constructor.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class ServiceProvider2 implements b70<j80> {
    public final Provider<Context> contextProvider;
    public final Provider<m80> prefsProvider;
    public final Provider<x70> configProvider;
    public final Provider<v90> schedulerProvider;

    public ServiceProvider2(Provider<Context> contextProvider, Provider<m80> prefsProvider, Provider<x70> configProvider, Provider<v90> provider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = provider;
    }

    @Override
    public j80 get() {
        // The providers are resolved in the order of provideService's parameters: context,
        // preferences, config, then the fourth provider.
        return provideService(this.contextProvider.get(), this.prefsProvider.get(), this.configProvider.get(), this.schedulerProvider.get());
    }

    public static j80 provideService(Context context, m80 prefs, x70 config, v90 clock) {
        j80 service = p70.a(context, prefs, config, clock);
        d70.c(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    public static ServiceProvider2 create(Provider<Context> contextProvider, Provider<m80> prefsProvider, Provider<x70> configProvider, Provider<v90> provider) {
        ServiceProvider2 serviceProvider = new ServiceProvider2(contextProvider, prefsProvider, configProvider, provider);
        return serviceProvider;
    }
}
