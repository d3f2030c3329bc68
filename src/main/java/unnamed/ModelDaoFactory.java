/*
 * Dependency-injection factory that obtains the ShapingMasteringConditionDao from the database
 * module; each get() fetches the database from its provider and hands it over. The static
 * provideDao does the same without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.source.local.ABADatabase;

public final class ModelDaoFactory implements Factory<ShapingMasteringConditionDao> {
  public final AppDatabaseModule module;

  public final Provider<ABADatabase> databaseProvider;

  public ModelDaoFactory(AppDatabaseModule module, Provider<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShapingMasteringConditionDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static ModelDaoFactory create(AppDatabaseModule module,
      Provider<ABADatabase> databaseProvider) {
    return new ModelDaoFactory(module, databaseProvider);
  }

  public static ShapingMasteringConditionDao provideDao(AppDatabaseModule module, ABADatabase database) {
    ShapingMasteringConditionDao dao = module.provideShapingMasteringConditionDao(database);
    // A null DAO raises an exception here instead of being injected.
    Preconditions2.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
