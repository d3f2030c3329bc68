/*
 * Clock backed by the platform: wall time from System.currentTimeMillis, a monotonic nanosecond
 * counter, and SystemClock.elapsedRealtime, which keeps counting through deep sleep. One shared
 * INSTANCE is exposed.
 */
package unnamed;

import android.os.SystemClock;

public class SystemTimeClock implements Clock {

     public static final SystemTimeClock INSTANCE = new SystemTimeClock();

     public static Clock getInstance() {
          return INSTANCE;
     }

     @Override
     public long wallClockMillis() {
          return System.currentTimeMillis();
     }

     @Override
     public long currentNanos() {
          return System.nanoTime();
     }

     @Override
     public long elapsedRealtime() {
          return SystemClock.elapsedRealtime();
     }

}
