/*
 * Holds a stage reference, a comparison filter, an enabled flag and a name, with field presence
 * kept as bits of bitField0. Getters for the nested messages return their default instances when
 * unset, and each has method tests one bit. The only setter here is setName, which sets bit 8.
 */
package unnamed;

public final class StageFilterProto extends
        GeneratedMessageBase2<StageFilterProto, ResponseBuilder>
        implements SessionHolder {
    private static final StageFilterProto DEFAULT_INSTANCE = new StageFilterProto();
    /**
     * Presence bits: 1 for stage config, 2 for filter, 4 for enabled, 8 for name.
     */
    private int bitField0;
    private StageRefProto stageConfig;

    private ComparisonFilter filter;
    private boolean enabled;

    private String name_ = "";

    public final StageRefProto getStageConfig() {
        StageRefProto stageConfig = this.stageConfig;
        return stageConfig != null ? stageConfig : StageRefProto.getDefaultInstance();
    }

    public final ComparisonFilter getFilter() {
        ComparisonFilter filter = this.filter;
        return filter != null ? filter : ComparisonFilter.getDefaultInstance();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name_;
    }

    static {
        registerDefaultInstance(StageFilterProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // Uses the same request codes as StageConfigProto: after subtracting one, 0 gives byte 1,
        // 2 message info, 3 a new message, 4 a ResponseBuilder and 5 the default instance;
        // anything else returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StageFilterProto();
            case 4:
                return new ResponseBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static StageFilterProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StageFilterProto newInstance() {
        // Returns the shared default instance, not a fresh message.
        return DEFAULT_INSTANCE;
    }

    public static void setName(StageFilterProto stageFilterProto, String value) {
        stageFilterProto.bitField0 |= 8;
        stageFilterProto.name_ = value;
    }

    public final boolean hasFilter() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasStageConfig() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 8) != 0;
    }
}
