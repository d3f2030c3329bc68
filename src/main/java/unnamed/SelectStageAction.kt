/*
 * Reducer that stores the given stage id, possibly null, as the selected stage.
 */
package unnamed

internal class SelectStageAction(private val stageId: Long?) : (ResultState) -> ResultState {
    override fun invoke(state: ResultState) = state.copy(selectedStageId = stageId)
}
