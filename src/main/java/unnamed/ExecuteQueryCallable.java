/*
 * Callable that runs one stored query through the manager's database query DAO and returns
 * whatever that DAO yields.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecuteQueryCallable implements Callable {
    public final String query;
    public final MeasurementManager manager;

    public ExecuteQueryCallable(MeasurementManager manager, String query) {
        this.manager = manager;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Ensures the database is open before the DAO is used.
        MeasurementManager.getDatabase(this.manager).ensureOpen();
        return MeasurementManager.getDatabase(this.manager).getQueryDao().executeQuery(this.query);
    }
}
