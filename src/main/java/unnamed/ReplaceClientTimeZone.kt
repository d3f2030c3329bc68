/*
 * Reducer object that copies the time zone of the client inside the given detailed record into the
 * state's timeZoneId.
 */
package unnamed

import online.solvomex.ui.screen.common.user.model.ClientDetailed

object ReplaceClientTimeZone : (StageViewState, ClientDetailed) -> StageViewState {
    override fun invoke(state: StageViewState, clientDetailed: ClientDetailed): StageViewState {
        return state.copy(timeZoneId = clientDetailed.client.timeZone)
    }
}
