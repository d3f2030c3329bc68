/*
 * A screen action with no data, shared through INSTANCE. The base constructor receives null.
 */
package unnamed;

public final class NoOpAction2 extends BaseScreenAction {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(null);
    }
}
