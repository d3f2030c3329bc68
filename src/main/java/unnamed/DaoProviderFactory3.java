/*
 * Dagger factory that supplies the AssignedSentenceStageDao. It gets the database from the
 * injected provider and passes it to DatabaseModule.provideAssignedSentenceStageDao.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.data.source.local.ABADatabase;

public final class DaoProviderFactory3 implements Factory<AssignedSentenceStageDao> {
  public final DatabaseModule module;

  public final Provider<ABADatabase> databaseProvider;

  public DaoProviderFactory3(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DaoProviderFactory3 create(DatabaseModule module,
      Provider<ABADatabase> databaseProvider) {
    return new DaoProviderFactory3(module, databaseProvider);
  }

  public static AssignedSentenceStageDao provideDao(DatabaseModule instance, ABADatabase database) {
    // The binding is not marked nullable, so a null DAO throws a NullPointerException here and
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAssignedSentenceStageDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AssignedSentenceStageDao get() {
    // The database provider and the module are both called again on every get.
    return provideDao(module, databaseProvider.get());
  }
}
