package unnamed;

import online.solvomex.data.source.local.ABADatabase;

/**
 * Dependency provider for Dao. Each get() asks databaseProvider for the database again, then
 * delegates to provide().
 */
public final class ProvidedDatabaseFactory implements gl1<Dao> {
  public final DatabaseModule module;

  public final jl1<ABADatabase> databaseProvider;

  public ProvidedDatabaseFactory(DatabaseModule module, jl1<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Dao get() {
    return provide(module, databaseProvider.get());
  }

  public static ProvidedDatabaseFactory create(DatabaseModule module,
      jl1<ABADatabase> databaseProvider) {
    return new ProvidedDatabaseFactory(module, databaseProvider);
  }

  public static Dao provide(DatabaseModule instance, ABADatabase database) {
    Dao dao = instance.provideDao(database);
    il1.c(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
