/*
 * Creates partial wake locks whose tags are prefixed "WorkManager: " and records each with its tag
 * in a static WeakHashMap, so an entry drops once its lock is no longer referenced elsewhere.
 * logHeldWakeLocks writes a verbose log line for each recorded lock that is still held. Every
 * access to the map synchronizes on the map itself.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class WakeLockTracker {

    public static final String TAG = WorkLogger.createTag("WakeLocks");

    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    public static void logHeldWakeLocks() {
        Map<PowerManager.WakeLock,String> heldLocks = new HashMap<>();
        synchronized (wakeLocks) {
            // Copying under the lock lets the isHeld checks and the logging run without holding
            // it, while newWakeLock may be adding entries.
            heldLocks.putAll(wakeLocks);
        }
        for (PowerManager.WakeLock wakeLock : heldLocks.keySet()) {
            if (wakeLock != null && wakeLock.isHeld()) {
                String logMessage = String.format("WakeLock held for %s", heldLocks.get(wakeLock));
                WorkLogger.logger().verbose(TAG, logMessage);
            }
        }
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager)
                context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String wakeLockTag = "WorkManager: " + tag;
        PowerManager.WakeLock wakeLock =
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, wakeLockTag);
        }
        return wakeLock;
    }
}
