/*
 * Reports whether redundant engagement removal is enabled. It reads a boolean flag that is created
 * once, in the static initializer, from a URI-backed flag factory with a default of false.
 */
package unnamed;

public final class MeasurementFlags2 implements RedundantEngagementFlags {

  public static final BooleanFlag2<Boolean> redundantEngagementRemovalFlag;
  @Override
  public final boolean isRedundantEngagementRemovalEnabled() {
    // Reads the flag on every call instead of caching the value, then unboxes the Boolean.
    return redundantEngagementRemovalFlag.get().booleanValue();
  }

  static {
    UriFlagFactory factory = new UriFlagFactory(PhenotypeUris.uriFor("com.google.android.gms.measurement"));
    factory.booleanFlag("measurement.collection.efficient_engagement_reporting_enabled_2", true);
    redundantEngagementRemovalFlag = factory.booleanFlag("measurement.collection.redundant_engagement_removal_enabled", false);
    factory.longFlag("measurement.id.collection.redundant_engagement_removal_enabled", 0L);
  }
}
