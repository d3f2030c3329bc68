/*
 * Carries the navigation arguments for the appeal list screen, which hold one required long,
 * clientId, in a map. fromBundle is the path that fills the map from a Bundle, and the getter,
 * equals, hashCode and toString all read it back from that map.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppealListFragmentArgs implements NavArgs {
  public final HashMap values;

  public AppealListFragmentArgs() {
    values = new HashMap();
  }

  /**
   * Setting the class loader first lets the bundle unpack its values. A bundle without "clientId"
   * is rejected with IllegalArgumentException, so there is no default value.
   */
  @SuppressWarnings("unchecked")
  public static AppealListFragmentArgs fromBundle(Bundle bundle) {
    AppealListFragmentArgs __result = new AppealListFragmentArgs();
    bundle.setClassLoader(AppealListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("clientId")) {
      long clientId;
      clientId = bundle.getLong("clientId");
      __result.values.put("clientId", clientId);
    } else {
      throw new IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getClientId() {
    // Unboxes the stored Long.
    return (long) values.get("clientId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || AppealListFragmentArgs.class != object.getClass()) {
        return false;
    }
    AppealListFragmentArgs that = (AppealListFragmentArgs) object;
    // Two instances are equal only when both have clientId or both lack it, and the values then
    // match.
    if (values.containsKey("clientId") != that.values.containsKey("clientId")) {
      return false;
    }
    if (getClientId() != that.getClientId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the high 32 bits of the long into the low bits. For example, clientId 5 gives 31 * 1 +
    // 5 = 36.
    result = 31 * result + (int)(getClientId() ^ (getClientId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AppealListFragmentArgs{"
        + "clientId=" + getClientId()
        + "}";
  }
}
