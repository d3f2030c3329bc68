package unnamed

import online.solvomex.domain.common.user.model.ClientDetailed

object WithClientTimeZone :
    Function2<PhaseViewState2,
            ClientDetailed,
            PhaseViewState2> {
    override fun invoke(
        t: PhaseViewState2,
        client: ClientDetailed
    ): PhaseViewState2 {
        // Keeps the client; the state reads its time zone from it (currentTimeZoneId).
        return t.copy(client = client)
    }
}
