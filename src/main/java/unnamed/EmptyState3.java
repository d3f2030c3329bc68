/*
 * Shared BaseObject instance, built by passing null to the BaseObject constructor.
 */
package unnamed;

public final class EmptyState3 extends BaseObject {
    public static final EmptyState3 INSTANCE = new EmptyState3();

    public EmptyState3() {
        super(null);
    }
}
