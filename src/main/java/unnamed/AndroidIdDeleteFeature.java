/*
 * Answers a feature switch from a boolean flag that a URI-based factory creates once, in the
 * static initializer, before any instance can call isEnabled.
 */
package unnamed;

public final class AndroidIdDeleteFeature implements FeatureSwitch {

    public static final BooleanFlag2<Boolean> androidIdDeleteFeature;

    @Override
    public final boolean isEnabled() {
        // Reads the flag on each call; nothing is cached in the switch.
        return androidIdDeleteFeature.get().booleanValue();
    }

    static {
        UriFlagFactory uriFlagFactory = new UriFlagFactory(PhenotypeUris.getContentUri("com.google.android.gms.measurement"));
        androidIdDeleteFeature = uriFlagFactory.createFlag("measurement.androidId.delete_feature", true);
        // Registered with the factory; the returned flag is not kept
        uriFlagFactory.createFlag("measurement.log_androidId_enabled", false);
    }
}
