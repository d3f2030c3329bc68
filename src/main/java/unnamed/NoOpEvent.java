/*
 * One shared ChecklistAnswerState whose superclass argument is null.
 */
package unnamed;

public final class NoOpEvent extends ChecklistAnswerState {
    public static final NoOpEvent INSTANCE = new NoOpEvent();

    public NoOpEvent() {
        super(null);
    }
}
