/*
 * Singleton predicate that accepts a number exactly when EnumLookup.forNumber returns non-null for
 * it.
 */
package unnamed;

public final class EnumVerifier implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new EnumVerifier();

    @Override
    public final boolean test(int number) {
        return EnumLookup.forNumber(number) != null;
    }
}
