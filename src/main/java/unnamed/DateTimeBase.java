/*
 * Abstract date-time made of a date part and a time part; subclasses supply both parts, field
 * setting, unit adding and zone attachment. Querying, ordering, equality, hashing, text output and
 * offset conversion are all built here from getDate() and getTime(). getZone() is read from the
 * date part, and compareTo uses it only as a final tie-breaker.
 */
package unnamed;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public abstract class DateTimeBase<D extends r95>
        extends bb5
        implements hb5, jb5, Comparable<DateTimeBase<?>> {
    public abstract D getDate();

    public abstract d95 getTime();

    @Override
    public abstract DateTimeBase<D> h(mb5 field, long newValue);

    public abstract v95<D> atZone(ZoneId zone);

    @Override
    public DateTimeBase<D> f(jb5 adjuster) {
        return getDate().u().h(super.f(adjuster));
    }

    @Override
    public <R> R e(ob5<R> query) {
        // Five query kinds are answered directly, three get null, and any other query goes to the
        // superclass; the casts are unchecked and rely on each query's result type matching the
        // object returned.
        if (query == nb5.a()) {
            return (R) getZone();
        } else if (query == nb5.e()) {
            return (R) fb5.NANOS;
        } else if (query == nb5.b()) {
            return (R) LocalDate.ofEpochDay(getDate().B());
        } else if (query == nb5.c()) {
            return (R) getTime();
        } else if (query == nb5.f() || query == nb5.g() || query == nb5.d()) {
            return null;
        } else {
            return super.e(query);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality follows compareTo, so date, time and zone must all compare as zero; a null or
        // non-DateTimeBase argument gives false.
        if (this == obj) {
            return true;
        } else {
            return obj instanceof DateTimeBase
                    ? (compareTo((DateTimeBase<?>) obj) == 0)
                    : false;
        }
    }

    @Override
    public int hashCode() {
        return getDate().hashCode() ^ getTime().hashCode();
    }

    @Override
    public hb5 n(hb5 temporal) {
        // Writes this value into the given temporal in two steps, EPOCH_DAY first and then
        // NANO_OF_DAY, with the second call working on the result of the first.
        return temporal.h(eb5.EPOCH_DAY, getDate().B()).h(eb5.NANO_OF_DAY, getTime().M());
    }

    @Override
    public int compareTo(DateTimeBase<?> other) {
        // Example: a later date decides the result before times are looked at; equal dates and
        // times with different zones return the zone comparison.
        int cmp = getDate().compareTo(other.getDate());
        if (cmp == 0) {
            cmp = getTime().compareTo(other.getTime());
            if (cmp == 0) {
                cmp = getZone().compareTo(other.getZone());
            }
        }
        return cmp;
    }

    public x95 getZone() {
        return getDate().u();
    }

    @Override
    public String toString() {
        return getDate().toString() + "T" + getTime().toString();
    }

    public boolean isAfter(DateTimeBase<?> other) {
        long thisEpDay = getDate().B();
        long otherEpDay = other.getDate().B();
        // Unlike compareTo, the zone plays no part here, so two values that differ only in zone
        // are neither after nor before each other.
        return thisEpDay > otherEpDay || thisEpDay == otherEpDay && getTime().M() > other.getTime().M();
    }

    public boolean isBefore(DateTimeBase<?> other) {
        long thisEpDay = getDate().B();
        long otherEpDay = other.getDate().B();
        return thisEpDay < otherEpDay || thisEpDay == otherEpDay && getTime().M() < other.getTime().M();
    }

    @Override
    public DateTimeBase<D> j(long amountToAdd, pb5 unit) {
        return getDate().u().h(super.j(amountToAdd, unit));
    }

    @Override
    public abstract DateTimeBase<D> m(long amount, pb5 unit);

    /**
     * Calculates the epoch second using the given offset.
     *
     * @param offset offset to apply
     * @return second
     */
    public long toEpochSecond(n95 offset) {
        db5.i(offset, "offset");

        long epochDay = this.getDate().B();
        // Example: B() of 2, N() of 3,600 and z() of 3,600 give 2 × 86,400 + 3,600 − 3,600 =
        // 172,800.
        long secs = epochDay * 86_400 + this.getTime().N();
        secs -= offset.z();
        return secs;
    }

    /**
     * Converts this date-time to an instant using the given offset.
     *
     * @param offset offset to apply
     * @return instant
     */
    public Instant toInstant(n95 offset) {
        return Instant.z(toEpochSecond(offset), getTime().w());
    }
}
