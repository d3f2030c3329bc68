/*
 * Dagger factory that supplies the ProtocolStageMetaDao. It gets the database from the injected
 * provider and passes it to DatabaseModule.provideProtocolStageMetaDao.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.data.source.local.ABADatabase;

public final class AltDaoProviderFactory implements Factory<ProtocolStageMetaDao> {
  public final DatabaseModule module;

  public final Provider<ABADatabase> databaseProvider;

  public AltDaoProviderFactory(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AltDaoProviderFactory create(DatabaseModule module,
      Provider<ABADatabase> databaseProvider) {
    return new AltDaoProviderFactory(module, databaseProvider);
  }

  public static ProtocolStageMetaDao provideDao(DatabaseModule instance, ABADatabase database) {
    // The binding is not marked nullable, so a null DAO from the module throws a
    // NullPointerException here instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.provideProtocolStageMetaDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProtocolStageMetaDao get() {
    // The database provider is asked again on every get call, and the module is called again each
    // time.
    return provideDao(module, databaseProvider.get());
  }
}
