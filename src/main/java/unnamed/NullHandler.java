/*
 * Shared instance of a BaseObject built with null passed to its superclass.
 */
package unnamed;

public final class NullHandler extends BaseObject {
    public NullHandler() {
        super(null);
    }

    public static final NullHandler INSTANCE = new NullHandler();
}
