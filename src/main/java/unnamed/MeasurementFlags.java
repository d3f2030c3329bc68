/*
 * When the class loads, it registers the measurement flags with a PhenotypeFlagFactory bound to
 * the measurement package's Phenotype URI, keeps only the remote-dynamite flag in a field, and
 * reports that flag's value through get().
 */
package unnamed;

public final class MeasurementFlags implements FlagSource {

    public static final Flag<Boolean> allowRemoteDynamite;

    static {
        PhenotypeFlagFactory flagFactory = new PhenotypeFlagFactory(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"));
        // The second argument is the default value, so this flag reads true unless it is
        // overridden.
        allowRemoteDynamite = flagFactory.booleanFlag("measurement.sdk.dynamite.allow_remote_dynamite3", true);
        // The remaining flags are only registered, not read here.
        flagFactory.booleanFlag("measurement.collection.init_params_control_enabled", true);
        flagFactory.booleanFlag("measurement.sdk.dynamite.use_dynamite3", true);
        flagFactory.longFlag("measurement.id.sdk.dynamite.use_dynamite", 0L);
    }

    @Override
    public final boolean get() {
        // Unboxes the flag's Boolean value.
        return allowRemoteDynamite.get().booleanValue();
    }

}
