/*
 * Message type with an enum-coded comparison type, a boolean flag and three strings that default
 * to empty. Bits 1, 2, 4, 8 and 16 of bitField0 record whether the type, flag, label, pattern and
 * hint were set. A shared default instance is registered with the base class when the class loads.
 */
package unnamed;

public final class ComparisonFilter extends GeneratedMessageBase2<ComparisonFilter, ComparisonFilterBuilder> implements SessionHolder {
    private static final ComparisonFilter DEFAULT_INSTANCE = new ComparisonFilter();
    private int bitField0;
    private int comparisonType_;
    private boolean flag_;
    private String label_ = "";
    private String pattern_ = "";
    private String hint_ = "";

    static {
        GeneratedMessageBase2.w(ComparisonFilter.class, DEFAULT_INSTANCE);
    }

    public final ComparisonType getComparisonType() {
        // Maps the stored integer to the enum. Unrecognised codes give null and are reported as
        // UNKNOWN_COMPARISON_TYPE.
        ComparisonType result2 = ComparisonType.d(this.comparisonType_);
        return result2 == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : result2;
    }

    // Message runtime hook: the operation is selected by its ordinal.
    @Override
    public final Object y(int i, Object obj, Object obj2) {
        Object[] objectArr;
        // Shifted to zero-based cases: 0 returns 1, 2 builds the field schema from the default
        // instance, 3 makes a new message, 4 makes a new builder and 5 returns the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objectArr = new Object[]{"", "", ComparisonType.e(), "", "", "", ""};
                return GeneratedMessageBase2.x(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new ComparisonFilter();
            case 4:
                return new ComparisonFilterBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ComparisonFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComparisonFilter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A set bit means the field was set, since the getter alone cannot tell a set false or "" from
     * the default.
     */
    public final boolean hasFlag() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean getFlag() {
        return this.flag_;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasPattern() {
        return (this.bitField0 & 8) != 0;
    }

    public final String getPattern() {
        return this.pattern_;
    }

    public final boolean hasHint() {
        return (this.bitField0 & 16) != 0;
    }

    public final String getHint() {
        return this.hint_;
    }

    public final boolean hasComparisonType() {
        return (this.bitField0 & 1) != 0;
    }
}
