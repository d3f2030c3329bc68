/*
 * Shared check that accepts an int only when EnumLookup.forNumber maps it to a non-null value.
 */
package unnamed;

public final class EnumValidator implements pl0 {
    public static final pl0 INSTANCE = new EnumValidator();

    @Override
    public final boolean a(int i) {
        return EnumLookup.forNumber(i) != null;
    }
}
