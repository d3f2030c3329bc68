package unnamed;

import android.content.Context;

/**
 * Supplies a new AppDatabaseHelper on every get(), reading context, name and version from their
 * providers each time.
 */
public final class ClientConfigFactory implements Supplier<AppDatabaseHelper> {
    public final jl1<Context> contextProvider;

    public final jl1<String> nameProvider;

    public final jl1<Integer> versionProvider;

    public ClientConfigFactory(jl1<Context> contextProvider, jl1<String> nameProvider,
                               jl1<Integer> versionProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }

    public static ClientConfigFactory create(jl1<Context> contextProvider,
                                             jl1<String> nameProvider, jl1<Integer> versionProvider) {
        return new ClientConfigFactory(contextProvider,
                nameProvider, versionProvider);
    }

    public static AppDatabaseHelper provideAppDatabaseHelper(Context context, String name, int version) {
        return new AppDatabaseHelper(context, name, version);
    }

    @Override
    public AppDatabaseHelper get() {
        // intValue() unboxes the version, so a null from versionProvider throws
        // NullPointerException here.
        return ClientConfigFactory.provideAppDatabaseHelper(this.contextProvider.get(), this.nameProvider.get(),
                this.versionProvider.get().intValue());
    }
}
