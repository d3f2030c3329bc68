/*
 * Protocol-buffer-lite style message with two optional fields, an int duration and a long start
 * time. Presence is tracked in bitField0: bit 1 for the duration and bit 2 for the start time. The
 * static setters store a value and set its bit, the has methods test the bits, and the getters
 * return the stored value, which is 0 when it was never set. One default instance is built when
 * the class loads and registered with the message runtime.
 */
package unnamed;

public final class TimingConfig extends GeneratedMessageBase2<TimingConfig, TimingConfigBuilder> implements SessionHolder {
    /**
     * Setting both fields leaves this at 3; setting only the start time leaves it at 2.
     */
    private int bitField0;
    private static final TimingConfig DEFAULT_INSTANCE;
    private int durationMillis_;
    private long startTimeMillis_;

    public static TimingConfigBuilder newBuilder() {
        return (TimingConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        Object result;
        // Case 1 returns the byte 1, case 3 builds message info from the default instance, case 4
        // a new empty message, case 5 a new builder and case 6 the shared default instance. Any
        // other number returns null.
        switch (methodToInvoke) {
            case 1:
                result = (byte) 1;
                break;
            case 3:
                Object[] objects = {"", "", ""};
                result = GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new TimingConfig();
                break;
            case 5:
                result = new TimingConfigBuilder(null);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                result = null;
        }

        return result;
    }

    public static TimingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static setters change the given message in place, so a message is not immutable once
     * created.
     */
    public static final void setDurationMillis(TimingConfig message, int value) {
        message.bitField0 |= 1;
        message.durationMillis_ = value;
    }

    public static final void setStartTimeMillis(TimingConfig message, long value) {
        message.bitField0 |= 2;
        message.startTimeMillis_ = value;
    }

    public final int getDurationMillis() {
        return this.durationMillis_;
    }

    public final boolean hasStartTimeMillis() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getStartTimeMillis() {
        return this.startTimeMillis_;
    }

    public final boolean hasDurationMillis() {
        return (this.bitField0 & 1) != 0;
    }

    static {
        // Runs once when the class loads; newBuilder and getDefaultInstance both depend on this
        // instance being set.
        TimingConfig instance = new TimingConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(TimingConfig.class, instance);
    }
}
