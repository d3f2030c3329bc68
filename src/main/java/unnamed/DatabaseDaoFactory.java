/*
 * Dependency-injection factory that obtains the AssignedSimpleVirtualStageStimulusDao from the
 * database module. Each get() first asks the provider for the database and then passes it to the
 * module; the static methods build the same thing without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.source.local.ABADatabase;

public final class DatabaseDaoFactory implements Factory<AssignedSimpleVirtualStageStimulusDao> {
  public final AppDatabaseModule module;

  public final Provider<ABADatabase> databaseProvider;

  public DatabaseDaoFactory(AppDatabaseModule module, Provider<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AssignedSimpleVirtualStageStimulusDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static DatabaseDaoFactory create(AppDatabaseModule module,
      Provider<ABADatabase> databaseProvider) {
    return new DatabaseDaoFactory(module, databaseProvider);
  }

  public static AssignedSimpleVirtualStageStimulusDao provideDao(AppDatabaseModule module,
      ABADatabase database) {
    AssignedSimpleVirtualStageStimulusDao dao = module.provideAssignedSimpleVirtualStageStimulusDao(database);
    // A null DAO from the module raises an exception, so injected consumers never receive null.
    Preconditions2.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
