/*
 * Shared singleton answer state that passes null to its parent constructor.
 */
package unnamed;

public final class NullContextElement extends ChecklistAnswerState {
	public static final NullContextElement instance = new NullContextElement();

	public NullContextElement() {
		super(null);
	}
}
