/*
 * Message type with a count, a label and two flags, built on ll0 with PreferenceMessageBuilder as
 * its builder. Presence of fields is recorded as bits in bitField0. One default instance is
 * created when the class loads and is shared through getDefaultInstance.
 */
package unnamed;

public final class PreferenceMessage extends ll0<PreferenceMessage, PreferenceMessageBuilder> implements rm0 {
    private static final PreferenceMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count_;
    private String label_ = "";
    private boolean enabled_;
    private boolean visible_;

    static {
        PreferenceMessage preferenceMessage = new PreferenceMessage();
        DEFAULT_INSTANCE = preferenceMessage;
        // Registers the default instance with ll0.w during class initialisation, before any y call
        // can return it.
        ll0.w(PreferenceMessage.class, preferenceMessage);
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    public final Object y(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return ll0.x(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PreferenceMessage();
            case 4:
                return new PreferenceMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isVisible() {
        return this.visible_;
    }

    public final boolean hasCount() {
        // Tests bit value 8 of bitField0. The plain getters return the stored value whether or not
        // a bit is set, so an unset label reads as the empty string.
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public static PreferenceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(PreferenceMessage preferenceMessage, String label) {
        // getClass throws NullPointerException for a null label before anything changes; otherwise
        // bit value 1 is set and the label stored.
        label.getClass();
        preferenceMessage.bitField0 |= 1;
        preferenceMessage.label_ = label;
    }
}
