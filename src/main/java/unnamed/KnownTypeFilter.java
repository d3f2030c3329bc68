/*
 * Accepts a number only when KnownType.forNumber maps it to a value (non-null).
 */
package unnamed;

public final class KnownTypeFilter implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new KnownTypeFilter();

    @Override
    public final boolean test(int number) {
        return KnownType.forNumber(number) != null;
    }
}
