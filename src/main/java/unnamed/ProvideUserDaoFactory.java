/*
 * Supplies a UserDao by taking an ABADatabase from its provider on each get and passing it to
 * DataModule.provideUserDao, with no caching of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.source.local.ABADatabase;

public final class ProvideUserDaoFactory implements Factory<UserDao> {
  public final DataModule module;

  public final Provider<ABADatabase> databaseProvider;

  public ProvideUserDaoFactory(DataModule module, Provider<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideUserDaoFactory create(DataModule module,
      Provider<ABADatabase> databaseProvider) {
    return new ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DataModule $this, ABADatabase database) {
    UserDao dao = $this.provideUserDao(database);
    // A null DAO from the module fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, databaseProvider.get());
  }
}
