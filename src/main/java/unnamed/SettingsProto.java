/*
 * A message type with one shared default instance, registered in the static block, that answers
 * its superclass's dispatch calls by number.
 */
package unnamed;

public final class SettingsProto extends ll0<SettingsProto, sh0> implements rm0 {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField0;
    private oh0 value;
    private sl0<yh0> itemList = ll0.p();

    static {
        DEFAULT_INSTANCE = new SettingsProto();
        // Registers the default instance with the superclass under SettingsProto.class.
        ll0.w(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(int method, Object arg0, Object arg1) {
        // Method numbers start at 1: 1 returns 1, 3 returns what ll0.x builds from the default
        // instance and a field array, 4 a new instance, 5 a new builder, 6 the default instance,
        // and any other number null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new SettingsProto();
            }
            if (index == 4) {
                return new sh0(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return ll0.x(DEFAULT_INSTANCE, "", new Object[]{"", "", yh0.class, ""});
    }
}
