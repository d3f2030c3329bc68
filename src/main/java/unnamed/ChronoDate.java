/*
 * Base for dates in a chronology, where plus turns each standard unit into one of three abstract
 * steps, days, months or years, that each subclass supplies. Weeks, decades, centuries and
 * millennia are scaled through SafeMath.safeMultiply first. Any other unit type adds itself and
 * the chronology checks the result.
 */
package unnamed;

import java.io.Serializable;

public abstract class ChronoDate<D extends Date> extends Date implements MinguoLocalDateOps, Transformer2, Serializable {
    @Override
    public DateTimeBase<?> atTime(TimeOfDay time) {
        return DateTimeImpl.of(this, time);
    }

    @Override
    public ChronoDate<D> plus(long j, DateUnit unit) {
        if (unit instanceof StandardUnit) {
            switch ((StandardUnit) unit) {
                case DAYS:
                    return plusDays(j);
                case WEEKS:
                    // One week is seven days, so plus(3, WEEKS) becomes plusDays(21).
                    return plusDays(SafeMath.safeMultiply(j, 7));
                case MONTHS:
                    return plusMonths(j);
                case YEARS:
                    return plusYears(j);
                case DECADES:
                    return plusYears(SafeMath.safeMultiply(j, 10));
                case CENTURIES:
                    return plusYears(SafeMath.safeMultiply(j, 100));
                case MILLENNIA:
                    return plusYears(SafeMath.safeMultiply(j, 1000));
                default:
                    // Standard units with no case above, such as time-of-day units, are refused
                    // here with the unit and chronology id in the message.
                    throw new DateException(unit + " not valid for chronology " + getChronology().getId());
            }
        }
        // The unit computes its own sum, and ensureDate checks that the result belongs to this
        // chronology before the cast.
        return (ChronoDate) getChronology().ensureDate(unit.addTo(this, j));
    }

    public abstract ChronoDate<D> plusDays(long j);

    public abstract ChronoDate<D> plusMonths(long j);

    public abstract ChronoDate<D> plusYears(long j);
}
