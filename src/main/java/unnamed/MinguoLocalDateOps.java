/*
 * Declares adjust, set-field, add and subtract operations on a temporal, each yielding another
 * MinguoLocalDateOps.
 */
package unnamed;

public interface MinguoLocalDateOps extends TemporalAccessor {

    MinguoLocalDateOps with(Transformer2 adjuster);

    MinguoLocalDateOps with(DateTimeFields field, long value);

    MinguoLocalDateOps plus(long amountToAdd, TemporalUnit unit);

    MinguoLocalDateOps minus(long amountToSubtract, TemporalUnit unit);

}
