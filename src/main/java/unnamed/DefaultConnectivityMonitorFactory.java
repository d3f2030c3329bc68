package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * A default {@link ConnectivityMonitorFactory} implementation that delegates to a real
 * {@link ConnectivityMonitor} if the {@link Manifest.permission#ACCESS_NETWORK_STATE} permission
 * is present, and a no op no network monitor if the permission is not present.
 */
public class DefaultConnectivityMonitorFactory implements ConnectivityMonitorFactory {
  private static final String TAG = "ConnectivityMonitor";

  @Override
  public ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener) {
    // The permission is checked once, when the monitor is built. A change afterwards does not swap
    // the monitor that was returned.
    boolean isNetworkPermissionGranted =
        ContextColors.checkPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
            == PackageManager.PERMISSION_GRANTED;
    // On older Android releases, Log.isLoggable throws IllegalArgumentException for tags over 23
    // characters, so TAG must stay within that limit.
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(
          TAG,
          isNetworkPermissionGranted
              ? "ACCESS_NETWORK_STATE permission granted, registering connectivity"
                  + " monitor"
              : "ACCESS_NETWORK_STATE permission missing, cannot register"
                  + " connectivity monitor");
    }
    return isNetworkPermissionGranted
        ? new NetworkConnectivityMonitor(context, listener)
        : new NoOpConnectivityMonitor();
  }
}
