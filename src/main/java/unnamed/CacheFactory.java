/*
 * Wraps another SQLite open-helper factory: each create call first lets the delegate build its
 * helper for the configuration, then passes it to SQLiteCopyOpenHelper along with the cache key,
 * the cache directory, the configuration's context and the schema version from the configuration's
 * callback.
 */
package unnamed;

import java.io.File;

public class CacheFactory implements SupportSQLiteOpenHelper.Factory {
    public final File cacheDir;
    public final SupportSQLiteOpenHelper.Factory delegate;
    public final String cacheKey;

    public CacheFactory(String cacheKey, File cacheDir, SupportSQLiteOpenHelper.Factory delegate) {
        this.cacheKey = cacheKey;
        this.cacheDir = cacheDir;
        this.delegate = delegate;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new SQLiteCopyOpenHelper(configuration.context, this.cacheKey,
                this.cacheDir, configuration.callback.version, this.delegate.create(configuration));
    }
}
