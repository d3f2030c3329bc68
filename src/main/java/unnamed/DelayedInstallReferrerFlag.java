/*
 * Exposes a measurement phenotype flag, false by default, that controls whether the delayed
 * install referrer API is enabled. The flag objects are created once, when the class loads.
 */
package unnamed;

public final class DelayedInstallReferrerFlag implements FlagSource {
    public static final BooleanFlag2<Boolean> flag;

    static {
        UriFlagFactory flagFactory = new UriFlagFactory(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"));
        flag = flagFactory.booleanFlag("measurement.sdk.referrer.delayed_install_referrer_api", false);
        // The id flag is only registered; its value is not read here.
        flagFactory.longFlag("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }

    @Override
    public final boolean isAvailable() {
        // Always reports this flag source as available.
        return true;
    }

    @Override
    public final boolean isDelayedInstallReferrerEnabled() {
        // Reads the flag's current value on each call rather than caching it.
        return flag.getValue().booleanValue();
    }
}
