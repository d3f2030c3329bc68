/*
 * A message type whose fields are written through static setters and read through instance
 * getters. A bit field records which fields have been set. A single shared default instance is
 * created and registered with the base class when the class loads. newBuilder and dispatchMethod
 * hand out builders, fresh instances and that default instance, and the clear methods unset a bit
 * and restore the field's default.
 */
package unnamed;

public final class ClientDetailMessage extends GeneratedMessageBase2<ClientDetailMessage, ClientDetailMessageBuilder> implements SessionHolder {
    /**
     * Presence bits: 1 timestamp, 2 name, 4 description, 8 amount, 32 ratio.
     */
    private int bitField;

    private static final ClientDetailMessage defaultInstance;

    private long timestamp;

    private String name;

    private String description;

    private long amount;

    private float floatValue;

    private double ratio;

    static {
        defaultInstance = new ClientDetailMessage();
        // Registration happens once, in the static initializer, before any builder can be created
        // from the default instance.
        GeneratedMessageBase2.registerDefaultInstance(ClientDetailMessage.class, defaultInstance);
    }
    public static ClientDetailMessageBuilder newBuilder() {
        return ((ClientDetailMessageBuilder) ClientDetailMessage.defaultInstance.createBuilder());
    }
    public ClientDetailMessage() {
        name = "";
        description = "";
    }
    @Override
    public final Object dispatchMethod(int method, Object param0, Object param1) {
        // Dispatch by code: 1 yields the byte 1, 3 builds message info for the default instance, 4
        // a fresh message, 5 a new builder and 6 the shared default. Any other code returns null.
        switch (method) {
            case 1: return Byte.valueOf(((byte)1));
            case 3: {
                Object[] rawObjects = new Object[] { "", "", "", "", "", "", "" };
                String info = "";
                return GeneratedMessageBase2.newMessageInfo(ClientDetailMessage.defaultInstance, info, rawObjects);
            }
            case 4: return new ClientDetailMessage();
            case 5: return new ClientDetailMessageBuilder(null);
            case 6: return ClientDetailMessage.defaultInstance;
        }
        return null;
    }
    public static ClientDetailMessage getDefaultInstance() {
        return ClientDetailMessage.defaultInstance;
    }
    public static void setTimestamp(ClientDetailMessage message, long value) {
        message.bitField = 1 | message.bitField;
        message.timestamp = value;
    }


    public static void setName(ClientDetailMessage message, String value) {
        // getClass() throws NullPointerException on a null value before the bit or the field is
        // touched, so a rejected call leaves the message unchanged.
        value.getClass();
        message.bitField |= 2;
        message.name = value;
    }
    public static void setDescription(ClientDetailMessage message, String value) {
        value.getClass();
        message.bitField |= 4;
        message.description = value;
    }
    public static void clearDescription(ClientDetailMessage message) {
        // -5 has every bit set except 4, so only the description bit clears. For example, 45 (bits
        // 1, 4, 8 and 32) becomes 41.
        message.bitField &= -5;
        message.description = ClientDetailMessage.defaultInstance.description;
    }
    public static void setAmount(ClientDetailMessage message, long value) {
        message.bitField |= 8;
        message.amount = value;
    }
    public static void clearAmount(ClientDetailMessage message) {
        // -9 masks out bit 8 only, and the amount returns to 0.
        message.bitField &= -9;
        message.amount = 0L;
    }
    public static void setRatio(ClientDetailMessage message, double value) {
        message.bitField |= 32;
        message.ratio = value;
    }
    public static void clearRatio(ClientDetailMessage message) {
        // -33 masks out bit 32 only, and the ratio returns to 0.
        message.bitField &= -33;
        message.ratio = 0;
    }
    public final long getTimestamp() {
        return this.timestamp;
    }
    public final String getName() {
        return this.name;
    }
    public final boolean hasDescription() {
        return ((this.bitField) & 4) != 0;
    }
    public final String getDescription() {
        return this.description;
    }
    public final boolean hasAmount() {
        return ((this.bitField) & 8) != 0;
    }
    public final long getAmount() {
        return this.amount;
    }
    public final boolean hasRatio() {
        return ((this.bitField) & 32) != 0;
    }
    public final double getRatio() {
        return this.ratio;
    }
    public final boolean hasTimestamp() {
        return ((this.bitField) & 1) != 0;
    }
}
