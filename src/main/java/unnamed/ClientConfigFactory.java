/*
 * Supplies a new AppDatabaseHelper on each get call, built from a context, a name and a version
 * drawn from three providers at that moment.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class ClientConfigFactory implements Supplier<AppDatabaseHelper> {
    public final Provider<Context> contextProvider;

    public final Provider<String> nameProvider;

    public final Provider<Integer> versionProvider;

    public ClientConfigFactory(Provider<Context> contextProvider, Provider<String> nameProvider,
                               Provider<Integer> versionProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }

    public static ClientConfigFactory create(Provider<Context> contextProvider,
                                             Provider<String> nameProvider, Provider<Integer> versionProvider) {
        return new ClientConfigFactory(contextProvider,
                nameProvider, versionProvider);
    }

    public static AppDatabaseHelper provideAppDatabaseHelper(Context context, String name, int version) {
        return new AppDatabaseHelper(context, name, version);
    }

    /**
     * The providers are read on every call in the order context, name, version; a null Integer
     * from versionProvider makes intValue throw a NullPointerException before the helper is built.
     */
    @Override
    public AppDatabaseHelper get() {
        return ClientConfigFactory.provideAppDatabaseHelper(this.contextProvider.get(), this.nameProvider.get(),
                this.versionProvider.get().intValue());
    }
}
