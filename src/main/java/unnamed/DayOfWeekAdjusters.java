/*
 * Factories for adjusters that compare a temporal's DAY_OF_WEEK field with a fixed target and pass
 * a day count in fb5.DAYS to m when bit 0 of the mode is clear, or to j when it is set.
 */
package unnamed;

public final class DayOfWeekAdjusters {
   public static jb5 nextOrSame(y85 dayOfWeek) {
      return new DayOfWeekAdjuster(0, dayOfWeek);
   }

   public static jb5 previousOrSame(y85 dayOfWeek) {
      return new DayOfWeekAdjuster(1, dayOfWeek);
   }

   public static final class DayOfWeekAdjuster implements jb5 {
      public final int dayOfWeek;
      // Bit 0 picks the direction; modes below 2 keep a date already on the day.
      public final int mode;

      public DayOfWeekAdjuster(int mode, y85 dayOfWeek) {
         db5.i(dayOfWeek, "dayOfWeek");
         this.mode = mode;
         this.dayOfWeek = dayOfWeek.getValue();
      }

      @Override
      public hb5 n(hb5 temporal) {
         int current = temporal.i(eb5.DAY_OF_WEEK);
         int mode = this.mode;
         if (mode < 2 && current == this.dayOfWeek) {
            return temporal;
         } else {
            // The count is always 1 to 7. With target 3 and current 5, this branch gives 7-2=5 and
            // the other gives -(3-5)=2; with current 1, this branch gives 2 and the other gives 5.
            if ((mode & 1) == 0) {
               current -= this.dayOfWeek;
               return temporal.m(current >= 0 ? 7 - current : -current, fb5.DAYS);
            } else {
               current = this.dayOfWeek - current;
               return temporal.j(current >= 0 ? 7 - current : -current, fb5.DAYS);
            }
         }
      }
   }
}
