package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Holds the settings a Room database is opened with: the open-helper factory, name, migrations,
 * callbacks, query and transaction executors, journal mode, multi-instance invalidation and a
 * source for a prepackaged database. The constructor only stores its arguments, without copying,
 * so the list and set stay shared with the caller. isMigrationRequired combines three of the
 * stored flags to decide whether a version change must run migrations.
 */
public class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final RoomDatabase.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean multiInstanceInvalidation;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    /**
     * Starting versions for which a version change needs no migration. It may be null, which
     * exempts nothing.
     */
    public final Set<Integer> migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final File copyFromFile;

    public DatabaseConfiguration(Context context, String name,
                                 SupportSQLiteOpenHelper.Factory openHelperFactory,
                                 RoomDatabase.MigrationContainer migrationContainer,
                                 List<RoomDatabase.Callback> callbacks,
                                 boolean allowMainThreadQueries,
                                 RoomDatabase.JournalMode journalMode,
                                 Executor queryExecutor,
                                 Executor transactionExecutor,
                                 boolean multiInstanceInvalidation,
                                 boolean requireMigration,
                                 boolean allowDestructiveMigrationOnDowngrade,
                                 Set<Integer> migrationNotRequiredFrom,
                                 String copyFromAssetPath,
                                 File copyFromFile) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
    }

    /**
     * Returns whether migrations have to run when going from {@code version} to {@code newVersion}.
     */
    public boolean isMigrationRequired(int version, int newVersion) {
        final boolean isDowngrade = version > newVersion;
        // A downgrade with destructive fallback allowed never needs migrations, whatever
        // requireMigration says. For example, going from 5 to 3 with the flag set returns false.
        if (isDowngrade && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        // When migrations are required, a starting version listed in the set is exempt. With the
        // set {2}, going from 2 to 4 returns false and going from 3 to 4 returns true. Equal
        // versions are not special-cased, so 4 to 4 returns true.
        if (requireMigration) {
            return migrationNotRequiredFrom == null
                    || !migrationNotRequiredFrom.contains(version);
        }
        // Without requireMigration, no version change needs migrations.
        return false;
    }
}
