/*
 * Reducer that returns the state with its mensuration removed, other fields unchanged.
 */
package unnamed

internal object ClearMensurationAction : (ResultState) -> ResultState {
    override fun invoke(state: ResultState) = state.copy(mensuration = null)
}
