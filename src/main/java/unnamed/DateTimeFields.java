/*
 * Contract for a date-time field: it reports support and value range for an accessor, reads a long
 * value, adjusts a temporal, and resolves a map of field values.
 */
package unnamed;

import java.util.Map;

public interface DateTimeFields {
   boolean isLeapYear();

   boolean isSupported(DateTimeAccessor accessor);

   <R extends MinguoLocalDateOps> R adjustInto(R temporal, long newValue);

   long getLong(DateTimeAccessor accessor);

   boolean isComplete();

   ValueRange range(DateTimeAccessor accessor);

   DateTimeAccessor resolve(Map<DateTimeFields, Long> fieldValues, DateTimeAccessor accessor, ResolverStyle resolverStyle);

   ValueRange getChronology();
}
