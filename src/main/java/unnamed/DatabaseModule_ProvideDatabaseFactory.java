/*
 * Dagger factory that yields the app's ABADatabase. get pulls a Context from the provider and
 * hands it, together with the module, to provideDatabase, which calls the module and rejects a
 * null result. The factory keeps no instance itself, so each get call reaches the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

import online.solvomex.data.source.local.ABADatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<ABADatabase> {
	public final DatabaseModule module;

	public final Provider<Context> contextProvider;

	public DatabaseModule_ProvideDatabaseFactory(
			DatabaseModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public ABADatabase get() {
		// The Context is fetched at each call, not at construction.
		return provideDatabase(module, contextProvider.get());
	}

	public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
			Provider<Context> contextProvider) {
		return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
	}

	public static ABADatabase provideDatabase(DatabaseModule instance, Context context) {
		ABADatabase database = instance.provideDatabase(context);
		// Throws NullPointerException with this message if the module returned null.
		Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
		return database;
	}
}
