/*
 * Clock abstraction that pairs a time zone with the current instant. The static factories build a
 * SystemClock for a given zone, for ZoneOffset.UTC, or for ZoneId.u(). SystemClock reads
 * System.currentTimeMillis on every instant() call and converts the reading to an Instant.
 */
package unnamed;

import java.io.Serializable;

public abstract class ZoneClock {
   public static ZoneClock system(ZoneId zone) {
      db5.i(zone, "zone");
      return new SystemClock(zone);
   }

   public static ZoneClock systemDefaultZone() {
      return new SystemClock(ZoneId.u());
   }

   public static ZoneClock systemUTC() {
      return new SystemClock(ZoneOffset.UTC);
   }

   public abstract ZoneId getZone();

   public abstract Instant instant();

   public static final class SystemClock extends ZoneClock implements Serializable {
      public final ZoneId zone;

      public SystemClock(ZoneId zone) {
         this.zone = zone;
      }

      @Override
      public ZoneId getZone() {
         return this.zone;
      }

      @Override
      public boolean equals(Object other) {
         // Two SystemClocks are equal whenever their zones are equal, as with two systemUTC()
         // clocks. Instances of other ZoneClock types never are, and hashCode adds 1 to the zone
         // hash to stay consistent with this.
         if (other instanceof ZoneClock.SystemClock) {
            return this.zone.equals(((ZoneClock.SystemClock)other).zone);
         } else {
            return false;
         }
      }

      public long currentMillis() {
         return System.currentTimeMillis();
      }

      @Override
      public int hashCode() {
         return this.zone.hashCode() + 1;
      }

      @Override
      public Instant instant() {
         return Instant.x(this.currentMillis());
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("SystemClock[");
         builder.append(this.zone);
         builder.append("]");
         return builder.toString();
      }
   }
}
