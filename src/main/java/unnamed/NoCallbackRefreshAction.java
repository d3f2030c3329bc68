/*
 * Shared singleton AbstractBaseHolder subclass, built in a static initializer, that passes null to
 * its superclass.
 */
package unnamed;

public final class NoCallbackRefreshAction extends AbstractBaseHolder {
    public static final NoCallbackRefreshAction instance;

    public NoCallbackRefreshAction() {
        super(null);
    }

    static {
        instance = new NoCallbackRefreshAction();
    }
}
