/*
 * Static factories that return either a DefaultClock or an ElapsedRealtimeClock as a Clock.
 */
package unnamed;

public abstract class ClockFactory {
   public static Clock createDefault() {
      return new DefaultClock();
   }

   public static Clock createAlternative() {
      return new ElapsedRealtimeClock();
   }
}
