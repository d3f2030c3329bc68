/*
 * Stateless singleton that passes null to its BaseObject parent. Callers share INSTANCE.
 */
package unnamed;

/**
 * Shared empty state.
 */
public final class EmptyState extends BaseObject {
    public EmptyState() {
        super(null);
    }

    static public final EmptyState INSTANCE = new EmptyState();
}
