/*
 * Boolean flag policy that reads measurement.client.safer_resources from the measurement phenotype
 * namespace, defaulting to true; isCompiled always reports true.
 */
package unnamed;

public final class SaferResourcesFlag implements FlagPolicy {
    public static final BooleanFlag2<Boolean> flag;

    static {
        flag = new UriFlagFactory(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).booleanFlag("measurement.client.safer_resources", true);
    }

    @Override
    public final boolean isCompiled() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
