/*
 * Reads key and value rows from a content provider URI into a map that is built lazily, cached and
 * used to answer lookups. One loader per URI is kept in a static map, and each loader registers a
 * content observer when it is constructed. invalidate clears the cache and notifies listeners, so
 * the next lookup queries the provider again. A failed load is logged, is not cached, and is
 * answered as an empty map.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ConfigContentLoader implements ValueResolver {

	public static final String[] PROJECTION_COLUMNS;
	/**
	 * Guarded by the class monitor: getInstance and unregisterAll both synchronize on
	 * ConfigContentLoader.class.
	 */
	public static final Map<Uri, ConfigContentLoader> INSTANCES = new ArrayMap<>();
	public volatile Map<String, String> cache;
	public final ContentResolver resolver;
	public final Uri uri;
	public final ContentObserver observer = new ConfigContentObserver(this, null);
	public final Object lock = new Object();
	public final List<ConfigChangeListener> listeners = new ArrayList<>();

	static {
		PROJECTION_COLUMNS = new String[]{"key", "value"};
	}

	public ConfigContentLoader(ContentResolver contentResolver, Uri uri) {
		Objects.requireNonNull(contentResolver);
		Objects.requireNonNull(uri);
		this.resolver = contentResolver;
		this.uri = uri;
		// Registration happens in the constructor, so every loader listens from creation;
		// unregisterAll is what removes these observers.
		contentResolver.registerContentObserver(uri, false, this.observer);
	}

	public static ConfigContentLoader getInstance(ContentResolver contentResolver, Uri uri) {
		ConfigContentLoader configContentLoader;
		synchronized (ConfigContentLoader.class) {
			Map<Uri, ConfigContentLoader> map = INSTANCES;
			configContentLoader = map.get(uri);
			if (configContentLoader == null) {
				// A SecurityException while registering is swallowed: nothing is stored, null is
				// returned, and a later call tries again.
				try {
					configContentLoader = new ConfigContentLoader(contentResolver, uri);
					map.put(uri, configContentLoader);
				} catch (SecurityException e) {
				}
			}
		}
		return configContentLoader;
	}

	public static synchronized void unregisterAll() {
		for (ConfigContentLoader loader : INSTANCES.values()) {
			loader.resolver.unregisterContentObserver(loader.observer);
		}
		INSTANCES.clear();
	}

	public final Map<String, String> loadCache() {
		Map<String, String> map = this.cache;
		// Double-checked locking on the volatile cache: the unlocked read is the fast path, and
		// the value is re-read under the lock so only one thread queries the provider.
		if (map == null) {
			synchronized (this.lock) {
				map = this.cache;
				if (map == null) {
					// Disk reads are allowed on this thread for the query, and the previous policy
					// is restored in finally even if loading fails.
					StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
					try {
						map = CallingIdentityHelper.runWithCallingIdentity(() -> {
							Cursor cursor = this.resolver.query(this.uri, ConfigContentLoader.PROJECTION_COLUMNS, null, null, null);
							// A null cursor or zero rows caches an empty map, so the provider is
							// not queried again until invalidate.
							if (cursor == null) {
								return Collections.emptyMap();
							}
							try {
								int count = cursor.getCount();
								if (count == 0) {
									return Collections.emptyMap();
								}
								// Small result sets use the more compact map
								Map values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
								while (cursor.moveToNext()) {
									values.put(cursor.getString(0), cursor.getString(1));
								}
								return values;
							} finally {
								cursor.close();
							}
						});
					} catch (SecurityException | SQLiteException | IllegalStateException e) {
						Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
						// Storing null leaves the cache unset, so the next lookup retries the
						// query.
						map = null;
					} finally {
						StrictMode.setThreadPolicy(oldPolicy);
					}
					this.cache = map;
				}
			}
		}
		// Callers never receive null: an unset cache after a failure reads as an empty map.
		return map != null ? map : Collections.emptyMap();
	}

	/**
	 * The cache is cleared under its own lock, and listeners are notified afterwards under this
	 * object's monitor, a separate lock.
	 */
	public final void invalidate() {
		synchronized (this.lock) {
			this.cache = null;
			BooleanFlag2.invalidateCache();
		}
		synchronized (this) {
			Iterator<ConfigChangeListener> it = this.listeners.iterator();
			while (it.hasNext()) {
				it.next().onConfigChanged();
			}
		}
	}

	@Override // unnamed.ValueResolver
	public final Object resolve(String key) {
		return loadCache().get(key);
	}
}
