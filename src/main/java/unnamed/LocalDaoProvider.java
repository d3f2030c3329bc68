/*
 * Dagger factory for PhaseDao. Each get takes the ABADatabase from its provider and passes it with
 * the module to provideDao. provideDao asks the module's providePhaseDao for the DAO. Dagger's
 * Preconditions.checkNotNull turns a null result into a NullPointerException with a fixed message.
 * Nothing is cached, so the database provider is consulted on every call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.solvomex.data.source.local.ABADatabase;

public final class LocalDaoProvider implements Factory<PhaseDao> {
  public final DatabaseModule module;

  public final Provider<ABADatabase> databaseProvider;

  public LocalDaoProvider(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhaseDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static LocalDaoProvider create(DatabaseModule module,
      Provider<ABADatabase> databaseProvider) {
    return new LocalDaoProvider(module, databaseProvider);
  }

  public static PhaseDao provideDao(DatabaseModule instance, ABADatabase database) {
    return Preconditions.checkNotNull(instance.providePhaseDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
