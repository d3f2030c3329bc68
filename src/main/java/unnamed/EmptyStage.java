/*
 * Shared stage list item created with a null argument to its base class.
 */
package unnamed;

public final class EmptyStage
        extends StageListItem
{
    public static final EmptyStage INSTANCE = new EmptyStage();

    public EmptyStage() {
        super(null);
    }
}
