/*
 * Dagger factory for the Dao. Each get pulls an ABADatabase from the provider and passes it, with
 * the module, to the static provide, which calls the module's provideDao and rejects a null
 * result. create is a static shortcut for the constructor.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.source.local.ABADatabase;

public final class ProvidedDatabaseFactory implements Factory<Dao> {
  public final DatabaseModule module;

  public final Provider<ABADatabase> databaseProvider;

  public ProvidedDatabaseFactory(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Dao get() {
    // The provider is asked again on every get, so whether the same database comes back depends on
    // how that provider is bound.
    return provide(module, databaseProvider.get());
  }

  public static ProvidedDatabaseFactory create(DatabaseModule module,
      Provider<ABADatabase> databaseProvider) {
    return new ProvidedDatabaseFactory(module, databaseProvider);
  }

  public static Dao provide(DatabaseModule instance, ABADatabase database) {
    Dao dao = instance.provideDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
