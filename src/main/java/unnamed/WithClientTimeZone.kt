package unnamed

import online.solvomex.ui.screen.common.user.model.ClientDetailed

object WithClientTimeZone :
    Function2<PhaseViewState2,
            ClientDetailed,
            PhaseViewState2> {
    override fun invoke(
        t: PhaseViewState2,
        client: ClientDetailed
    ): PhaseViewState2 {
        // Keeps only the nested client's time zone; the rest of ClientDetailed is dropped.
        val timeZone = client.client.timeZone
        return t.copy(clientTimeZone = timeZone)
    }
}
