/*
 * Singleton that exposes five settings read from a tq0 value. The constructor wraps a new uq0 with
 * lj0.b and then with lj0.a. Each static getter asks that provider for a tq0 through a() and reads
 * one field from it.
 */
package unnamed;

public final class FlagsProvider implements hj0<tq0> {
    public static final FlagsProvider INSTANCE = new FlagsProvider();
    public final hj0<tq0> provider;

    public FlagsProvider() {
        hj0 instanceSupplier = lj0.b(new uq0());
        provider = lj0.a(instanceSupplier);
    }

    public static boolean isEnabled() {
        return INSTANCE.a().a();
    }

    public static double getSampleRate() {
        return INSTANCE.a().b();
    }

    public static long getTimeoutMillis() {
        return INSTANCE.a().c();
    }

    public static long getCacheSize() {
        return INSTANCE.a().d();
    }

    public static String getVariant() {
        return INSTANCE.a().e();
    }

    @Override
    public final tq0 a() {
        return provider.a();
    }
}
