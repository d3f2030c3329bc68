/*
 * Callable that, when run, makes sure the owner's worker is ready and then runs a three-string
 * query on that worker's DAO, returning the DAO's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryTask implements Callable {
  public final MeasurementManager owner;

  public final String argument1;

  public final String argument2;

  public final String argument3;

  public DatabaseQueryTask(MeasurementManager owner, String argument1, String argument2,
      String argument3) {
    this.owner = owner;
    this.argument1 = argument1;
    this.argument2 = argument2;
    this.argument3 = argument3;
  }

  @Override
  public final Object call() {
    // Readiness is ensured before the DAO is fetched; the worker is looked up again for each of
    // the two steps.
    MeasurementManager.getWorker(this.owner).ensureReady();
    ResponseCheckMeasurementDao dao = MeasurementManager.getWorker(this.owner).getDao();
    return dao.query(this.argument1, this.argument2, this.argument3);
  }
}
