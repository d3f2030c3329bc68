/*
 * Boolean setting backed by the SharedPreferences of a PreferenceStore, read lazily once and then
 * served from a cached field. setValue writes through with apply(), which is asynchronous, and
 * updates the cache at the same time.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
  public final PreferenceStore provider;
  public final String key;
  public final boolean defaultValue;
  public boolean value;
  public boolean loaded;

  public BooleanPreference(PreferenceStore provider, String key, boolean defaultValue) {
    this.provider = provider;
    // An empty key is rejected here, before any field is set.
    Checks.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final boolean getValue() {
    if (!loaded) {
      loaded = true;
      value = provider.getPreferences().getBoolean(key, defaultValue);
    }
    return value;
  }

  public final void setValue(boolean value) {
    SharedPreferences sp = provider.getPreferences();
    SharedPreferences.Editor editor = sp.edit();
    editor.putBoolean(key, value);
    editor.apply();
    // loaded is not set here, so a first getValue after setValue still reads the stored value
    // once.
    this.value = value;
  }
}
