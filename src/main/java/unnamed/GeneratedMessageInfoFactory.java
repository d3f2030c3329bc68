/*
 * Supplies message info for classes that extend GeneratedMessageLite. isSupported is a pure
 * subtype test, and messageInfoFor applies the same test before it reads the info from the class's
 * default instance. A single shared instance is exposed through getInstance.
 */
package unnamed;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    /**
     * Created once when the class initializes; the factory holds no state, so one shared instance
     * is enough.
     */
    public static final GeneratedMessageInfoFactory INSTANCE;

    static {
        INSTANCE = new GeneratedMessageInfoFactory();
    }

    public static GeneratedMessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        // Repeats the isSupported test so that a direct call with an unrelated class fails with
        // IllegalArgumentException and never reaches the cast below.
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            String str = "Unsupported message type: ";
            String valueOf = String.valueOf(cls.getName());
            throw new IllegalArgumentException(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
        }
        try {
            // Gets the class's default instance and calls dynamicMethod on it with these fixed
            // arguments, then casts the result to MessageInfo.
            return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String str2 = "Unable to get message info for ";
            String valueOf2 = String.valueOf(cls.getName());
            throw new RuntimeException(valueOf2.length() != 0 ? str2.concat(valueOf2) : new String(str2), e);
        }
    }
}
