/*
 * Callable that runs a single DAO query with three string arguments inside a transaction on the
 * MeasurementManager's database, and returns the query result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final MeasurementManager manager;

    public final String firstArgument;

    public final String secondArgument;

    public final String thirdArgument;

    public QueryCallable(MeasurementManager manager, String firstArgument, String secondArgument, String thirdArgument) {
        this.manager = manager;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    @Override
    public final Object call() {
        MeasurementManager.getDatabase(this.manager).beginTransaction();
        try {
            Object result = MeasurementManager.getDatabase(this.manager).getDao().query(this.firstArgument, this.secondArgument, this.thirdArgument);
            // This line is reached only when query returns normally. If query throws, the finally
            // block ends the transaction without this success mark.
            MeasurementManager.getDatabase(this.manager).setTransactionSuccessful();
            return result;
        } finally {
            MeasurementManager.getDatabase(this.manager).endTransaction();
        }
    }
}
