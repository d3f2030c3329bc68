/*
 * Offers one shared EmptyObject, built by passing null to its parent.
 */
package unnamed;

public final class EmptyObject extends AbstractBaseMarker {
    /**
     * Shared instance.
     */
    public static final EmptyObject INSTANCE = new EmptyObject();

    public EmptyObject() {
        super(null);
    }
}
