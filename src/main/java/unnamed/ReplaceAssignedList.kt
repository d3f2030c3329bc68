/*
 * State reducer that sets the simple session stimulus states to the list the shared reference
 * holds at the moment the reducer runs, not at the moment it is built.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState

class ReplaceAssignedList(
    /**
     * Reference holding the new list
     */
    private val ref: ObjectRef<List<AssignedSimpleSessionStimulusState>>
) : (StageViewState) -> StageViewState {
    override fun invoke(state: StageViewState): StageViewState {
        return state.copy(simpleSessionStimulusStates = ref.element)
    }
}
