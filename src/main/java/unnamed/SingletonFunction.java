/*
 * Exposes one shared transformer that turns a CrashReport into its encoded form through
 * CrashReportSender.encodeReport.
 */
package unnamed;

public final class SingletonFunction implements EventTransformer {
    public static final SingletonFunction INSTANCE = new SingletonFunction();

    public static EventTransformer getInstance() {
        return SingletonFunction.INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        // A non-CrashReport input throws ClassCastException at this cast.
        return CrashReportSender.encodeReport((CrashReport)object);
    }
}
