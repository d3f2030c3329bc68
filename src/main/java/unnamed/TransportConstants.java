/*
 * Static accessors for the schema version read from AppDatabaseHelper, the shared EventEncoder and
 * a fixed events package name.
 */
package unnamed;

public abstract class TransportConstants {
    public static int getSchemaVersion() {
        return AppDatabaseHelper.schemaVersion;
    }

    public static EventEncoder getEncoder() {
        return EventEncoder.INSTANCE;
    }
    public static String getEventsPackageName() {
        return "com.google.android.datatransport.events";
    }
}
