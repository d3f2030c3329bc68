package unnamed;

import android.content.Context;

public final class ServiceProvider2 implements b70<j80> {
    public final jl1<Context> contextProvider;
    public final jl1<m80> prefsProvider;
    public final jl1<x70> configProvider;
    public final jl1<v90> schedulerProvider;

    /**
     * The fourth provider is stored as schedulerProvider and later passed as clock.
     */
    public ServiceProvider2(jl1<Context> contextProvider, jl1<m80> prefsProvider, jl1<x70> configProvider, jl1<v90> provider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = provider;
    }

    /**
     * Every call resolves all four providers again and builds a new service, so nothing is cached
     * here.
     */
    @Override
    public j80 get() {
        return provideService(this.contextProvider.get(), this.prefsProvider.get(), this.configProvider.get(), this.schedulerProvider.get());
    }

    public static j80 provideService(Context context, m80 prefs, x70 config, v90 clock) {
        j80 service = p70.a(context, prefs, config, clock);
        // A null service fails here with this message instead of at its first use.
        d70.c(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    public static ServiceProvider2 create(jl1<Context> contextProvider, jl1<m80> prefsProvider, jl1<x70> configProvider, jl1<v90> provider) {
        ServiceProvider2 serviceProvider = new ServiceProvider2(contextProvider, prefsProvider, configProvider, provider);
        return serviceProvider;
    }
}
