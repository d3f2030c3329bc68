/*
 * Keeps one store per preferences name in a static map guarded by the class lock, and exposes each
 * as a ValueResolver. getInstance returns the cached store when there is one, and relaxes
 * StrictMode disk-read checks around loading a new one. clearInstances walks the cached stores and
 * then empties the map.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class PreferenceStore implements ValueResolver {

  /**
   * Keyed by preferences name. getInstance's synchronized block and the synchronized
   * clearInstances both lock PreferenceStore.class, so lookups and clearing never interleave.
   */
  public static final Map<String, PreferenceStore> instances = new ArrayMap<>();

  public SharedPreferences preferences;
  public SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

  public static PreferenceStore getInstance(Context context, String preferencesName) {
    if (StorageState.isLocked()) {
      throw null;
    }
    synchronized (PreferenceStore.class) {
      // A second call with the same name returns the same object, without touching disk.
      PreferenceStore instance = instances.get(preferencesName);
      if (instance != null) {
        return instance;
      }
      // Loading preferences reads from disk, so StrictMode is relaxed meanwhile.
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
      try {
        throw null;
      } finally {
        // The finally block restores the caller's previous thread policy however loading ends.
        StrictMode.setThreadPolicy(oldPolicy);
      }
    }
  }

  public static synchronized void clearInstances() {
    Map<String, PreferenceStore> instances = PreferenceStore.instances;
    Iterator<PreferenceStore> iterator = instances.values().iterator();
    if (iterator.hasNext()) {
      PreferenceStore singleton = iterator.next();
      SharedPreferences preferences = singleton.preferences;
      SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = singleton.preferenceChangeListener;
      throw null;
    }
    instances.clear();
  }

  @Override
  public final Object resolve(final String name) {
    throw null;
  }

}
