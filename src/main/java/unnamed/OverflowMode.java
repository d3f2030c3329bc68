/*
 * allowsScroll maps the start, end and overflow flags per mode. ALWAYS and EXCEEDS_PAD allow any
 * case, NEVER and NOT_NEGATIVE need end and overflow both false, and NORMAL needs start or end
 * false.
 */
package unnamed;

public enum OverflowMode {
    NORMAL,
    ALWAYS,
    NEVER,
    NOT_NEGATIVE,
    EXCEEDS_PAD;

    public boolean allowsScroll(boolean start, boolean end, boolean overflow) {
        switch (this) {
            case ALWAYS:
            case EXCEEDS_PAD:
                return true;
            case NEVER:
            case NOT_NEGATIVE:
                return !end && !overflow;
            case NORMAL:
                return !start || !end;
        }

        return false;
    }
}
