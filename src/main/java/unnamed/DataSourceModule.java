/*
 * Factory methods that build preference wrappers, DAO-backed local sources and repositories from a
 * Context or an ABADatabase; each call creates a new object. The three preference methods each
 * open a differently named SharedPreferences file, so auth, token and locale data are kept in
 * separate files. Each repository method pairs a remote source with one of these local sources,
 * and the AuthRepository built from AuthPreferences alone is the one exception with only a local
 * side.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import online.solvomex.data.source.local.ABADatabase;

public final class DataSourceModule {

    // ----------------------------
    // LOCAL
    // ----------------------------

    public final AuthPreferences provideAuthPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; renaming the file would leave previously saved auth data
        // unread.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "AUTH_PREF",
                0
        );
        // Kotlin null assertion on the returned preferences; the message appears only if it fails.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
        return new AuthPreferences(sharedPreferences);
    }

    public final TokenPreferences provideTokenPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Token data lives in its own file, apart from the auth and locale preferences.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "TOKEN_PREF",
                0
        );
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
        return new TokenPreferences(sharedPreferences);
    }

    public final LocalePreferences provideLocalePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every call opens the same named file, so locale settings written through one instance
        // are seen by the next.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "LOCALE_PREF",
                0
        );
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
        return new LocalePreferences(sharedPreferences);
    }

    /**
     * Each call wraps the database's undesirableBehaviorDao in a new local source.
     */
    public final UndesirableBehaviorRepository2 provideUserLocalSource(ABADatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return new UndesirableBehaviorRepository2(database.undesirableBehaviorDao());
    }

    /**
     * Same pattern over the database's appealDao.
     */
    public final AppealRepository2 provideAuthLocalSource(ABADatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return new AppealRepository2(database.appealDao());
    }

    // ----------------------------
    // REPOSITORY
    // ----------------------------

    public final AuthRepository provideUserRepository2(
            TokenRemoteDataSource remoteDataSourceArg,
            TokenPreferences localDataSourceArg
    ) {
        Intrinsics.checkNotNullParameter(remoteDataSourceArg, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSourceArg, "localDataSource");
        // AuthRepository is also built by provideAuthRepository from AuthPreferences alone; this
        // variant pairs the token remote source with TokenPreferences.
        return new AuthRepository(remoteDataSourceArg, localDataSourceArg);
    }

    public final UndesirableBehaviorRepository providePriceUseCase(
            UndesirableBehaviorRemoteDataSource remoteDataSourceArg,
            UndesirableBehaviorRepository2 localDataSourceArg
    ) {
        Intrinsics.checkNotNullParameter(remoteDataSourceArg, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSourceArg, "localDataSource");
        // Pairs the remote source with the DAO-backed local source that provideUserLocalSource
        // produces.
        return new UndesirableBehaviorRepository(remoteDataSourceArg, localDataSourceArg);
    }

    public final AppealRepository provideAuthRepository2(
            AppealRemoteDataSource remoteDataSourceArg,
            AppealRepository2 localDataSourceArg
    ) {
        Intrinsics.checkNotNullParameter(remoteDataSourceArg, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSourceArg, "localDataSource");
        // Pairs the appeal remote source with the appealDao-backed source that
        // provideAuthLocalSource produces.
        return new AppealRepository(remoteDataSourceArg, localDataSourceArg);
    }

    public final AuthRepository provideAuthRepository(
            AuthPreferences localDataSourceArg
    ) {
        Intrinsics.checkNotNullParameter(localDataSourceArg, "localDataSource");
        return new AuthRepository(localDataSourceArg);
    }

    public final LocaleRepository provideLocaleRepository(
            LocaleRemoteDataSource remoteDataSourceArg,
            LocalePreferences localDataSourceArg
    ) {
        Intrinsics.checkNotNullParameter(remoteDataSourceArg, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSourceArg, "localDataSource");
        // Locale settings come from the remote source and are kept in the LOCALE_PREF-backed
        // preferences.
        return new LocaleRepository(remoteDataSourceArg, localDataSourceArg);
    }

    public final LocaleUseCase provideLocaleUseCase(
            DispatcherRemoteSource remoteDataSourceArg,
            DispatcherProvider dispatcherProviderArg
    ) {
        Intrinsics.checkNotNullParameter(remoteDataSourceArg, "remoteDataSource");
        Intrinsics.checkNotNullParameter(dispatcherProviderArg, "dispatcherProvider");
        // Built from a DispatcherRemoteSource and the dispatcher provider; no preferences are
        // involved.
        return new LocaleUseCase(remoteDataSourceArg, dispatcherProviderArg);
    }
}
