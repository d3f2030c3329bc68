/*
 * Reducer that replaces the state's mensuration with the one given at construction, keeping every
 * other state field.
 */
package unnamed

import online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration

internal class SetMensurationAction(
    private val mensuration: DayMensuration
) : (ResultState) -> ResultState {
    override fun invoke(state: ResultState) = state.copy(mensuration = mensuration)
}
