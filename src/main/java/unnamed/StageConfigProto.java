/*
 * Holds a stage id, two SessionProgress values and an enabled flag, recording which fields were
 * set as bits of bitField0. The static setters write a field and set its bit, and the has methods
 * test that bit. The getters for the nested messages fall back to SessionProgress's default
 * instance when the field is unset. dispatch answers the base class's requests for message info,
 * new instances, builders and the default instance.
 */
package unnamed;

public final class StageConfigProto extends GeneratedMessageBase2<
        StageConfigProto,
        StageConfigProtoBuilder
        >
        implements SessionHolder
{

    private static final StageConfigProto DEFAULT_INSTANCE = new StageConfigProto();
    /**
     * Presence bits: 1 for stage id, 2 for primary, 4 for secondary, 8 for enabled.
     */
    private int bitField0;

    private SessionProgress primary;
    private SessionProgress secondary;
    private boolean enabled;

    private int stageId;

    public final int getStageId() {
        return this.stageId;
    }

    public final SessionProgress getPrimary() {
        SessionProgress primary = this.primary;
        // An unset primary reads as SessionProgress's default instance instead of null.
        return primary != null ? primary : SessionProgress.getDefaultInstance();
    }

    public final SessionProgress getSecondary() {
        SessionProgress secondary = this.secondary;
        return secondary != null ? secondary : SessionProgress.getDefaultInstance();
    }

    public static void setEnabled(StageConfigProto stageConfigProto, boolean value) {
        stageConfigProto.bitField0 |= 8;
        stageConfigProto.enabled = value;
    }

    static {
        // Registers DEFAULT_INSTANCE with the base class under this class when the class loads.
        GeneratedMessageBase2.registerDefaultInstance(
                StageConfigProto.class,
                DEFAULT_INSTANCE
        );
    }

    public static void setStageId(StageConfigProto stageConfigProto, int value) {
        stageConfigProto.bitField0 |= 1;
        stageConfigProto.stageId = value;
    }

    public static void setPrimary(StageConfigProto stageConfigProto, SessionProgress value) {
        // getClass throws NullPointerException on a null value before anything is stored.
        value.getClass();
        stageConfigProto.primary = value;
        stageConfigProto.bitField0 |= 2;
    }

    public static void setSecondary(StageConfigProto stageConfigProto, SessionProgress value) {
        stageConfigProto.secondary = value;
        stageConfigProto.bitField0 |= 4;
    }

    public final boolean hasSecondary() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasStageId() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // The request code is shifted down by one, so code 1 returns byte 1, 3 the message info, 4
        // a new empty message, 5 a new builder and 6 the shared default. Code 2 and any other code
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return GeneratedMessageBase2.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 3:
                return new StageConfigProto();
            case 4:
                return new StageConfigProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static StageConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StageConfigProtoBuilder newBuilder() {
        // Builders are created from the shared default instance.
        return (StageConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
