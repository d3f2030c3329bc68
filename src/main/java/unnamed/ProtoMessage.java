/*
 * Protocol-buffer-style message with a repeated list of children of its own type plus scalar name,
 * description, flags, number, ratio and enabled fields. The static block creates and registers the
 * default instance.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase<ProtoMessage, ProtoConfigBuilder>
        implements SessionHolder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtobufList<ProtoMessage> children = GeneratedMessageBase.emptyList();
    private String description = "";
    private boolean enabled;
    private int flags;
    private String name = "";
    private int number;
    private double ratio;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public ProtoMessage() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatches on i - 1. i = 1 returns byte 1, i = 3 the message info built over the default
        // instance, i = 4 a new message, i = 5 a new builder and i = 6 the default instance; i = 2
        // or any other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageKind.verifier(), "", ProtoMessage.class, "", "", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
