/*
 * Copies the client's time zone into the state; when the client is null, the same state instance
 * is returned and the previous time zone is kept.
 */
package unnamed

import online.solvomex.domain.common.user.model.ClientDetailed

internal object SetClientTimeZoneReducer : (StageViewState2, ClientDetailed?) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2, argument: ClientDetailed?) =
        state.setTimeZone(argument)

    private fun StageViewState2.setTimeZone(argument: ClientDetailed?) =
        if (argument != null) copy(
            timeZone = argument.client.timeZone
        ) else this
}
