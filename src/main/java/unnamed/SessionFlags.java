/*
 * Defines measurement session flags through a UriFlagFactory bound to the Phenotype URI for the
 * measurement package, all defaulting to true. Only the reset-and-enable flag is kept in a field.
 * isCheckOnResetAndEnable reads its current value, and isAvailable always returns true.
 */
package unnamed;

public final class SessionFlags implements SessionFlagSource {
    public static final BooleanFlag2<Boolean> CHECK_ON_RESET_AND_ENABLE;

    static {
        UriFlagFactory factory = new UriFlagFactory(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"));
        CHECK_ON_RESET_AND_ENABLE = factory.booleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        factory.booleanFlag("measurement.client.sessions.check_on_startup", true);
        factory.booleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isCheckOnResetAndEnable() {
        return CHECK_ON_RESET_AND_ENABLE.get().booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
