package unnamed;

/**
 * A test that is true if {@code i} is a known value.
 */
public final class KnownValueChecker implements ValueValidator {
    public static final ValueValidator INSTANCE = new KnownValueChecker();

    @Override
    public final boolean test(int i) {
        return ValueType.forNumber(i) != null;
    }
}
