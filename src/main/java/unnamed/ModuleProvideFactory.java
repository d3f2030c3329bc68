/*
 * Dagger factory that supplies a ProtocolLocalSource by asking the database module to build one
 * from the ABADatabase provider's current instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.source.local.ABADatabase;

public final class ModuleProvideFactory implements Factory<ProtocolLocalSource> {
  public final DatabaseModule3 module;

  public final Provider<ABADatabase> databaseProvider;

  public ModuleProvideFactory(DatabaseModule3 module,
      Provider<ABADatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProtocolLocalSource get() {
    // Fetches the database from its provider on each get, so nothing is cached at this level.
    return provide(module, databaseProvider.get());
  }

  public static ModuleProvideFactory create(DatabaseModule3 module,
      Provider<ABADatabase> databaseProvider) {
    return new ModuleProvideFactory(module, databaseProvider);
  }

  public static ProtocolLocalSource provide(DatabaseModule3 instance, ABADatabase database) {
    ProtocolLocalSource localSource = instance.provideProtocolLocalSource(database);
    // A null result from the module throws NullPointerException with this message instead of being
    // handed on.
    Preconditions.checkNotNull(localSource, "Cannot return null from a non-@Nullable @Provides method");
    return localSource;
  }
}
