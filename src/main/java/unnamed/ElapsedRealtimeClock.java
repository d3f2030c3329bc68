/*
 * Gives TimeSource the milliseconds since boot, counting deep sleep, from a clock that only moves
 * forward.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeSource {
    @Override
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
