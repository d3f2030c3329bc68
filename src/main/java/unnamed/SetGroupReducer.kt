/*
 * Replaces the selected group only while a group uuid is already selected; if selectedGroupUuid is
 * null, both fields stay null, so this refreshes a selection but never creates one.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.GroupDetailed

internal class SetGroupReducer(private val detailed: GroupDetailed) :
    (StageViewState2) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2) =
        state.copy(
            selectedGroup = if (state.selectedGroupUuid != null) detailed else null,
            selectedGroupUuid = if (state.selectedGroupUuid != null) detailed.group.uuid else null
        )
}
