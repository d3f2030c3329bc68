/*
 * Message type whose single shared default instance is created and registered with
 * GeneratedMessageBase2 when the class loads; dynamicMethod answers the base class's requests by
 * numeric type code.
 */
package unnamed;

public final class SettingsRecord extends GeneratedMessageBase2<SettingsRecord, MessageBuilder2> implements SessionHolder {
    private static final SettingsRecord DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private long timestamp;

    @Override
    public final Object dynamicMethod(int type, Object one, Object two) {
        // Switches on type - 1: type 1 returns byte 1, 3 the message info built from
        // DEFAULT_INSTANCE, 4 a new record, 5 a new MessageBuilder2, 6 the default instance, while
        // 2 and every other code return null.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsRecord();
            case 4:
                return new MessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }

    static {
        // registerDefaultInstance is handed the same object that getDefaultInstance later returns.
        SettingsRecord instance = new SettingsRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(SettingsRecord.class, instance);
    }

    public static SettingsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
