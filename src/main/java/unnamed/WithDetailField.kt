/*
 * Two-argument reducer that copies the state with the given connectionState, leaving other fields
 * as they were.
 */
package unnamed

object WithDetailField :
    Function2<PhaseViewState2, ConnectionState,
            PhaseViewState2> {
    override fun invoke(
        t: PhaseViewState2,
        c: ConnectionState
    ): PhaseViewState2 {
        return t.copy(connectionState = c)
    }
}
