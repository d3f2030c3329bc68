/*
 * Flips a StageState's flag, so true becomes false and false becomes true, and leaves the other
 * fields unchanged.
 */
package unnamed

object ToggleFlagFunction
    : (StageState) -> StageState {

    override fun invoke(state: StageState) = state.copy(
        flag = state.flag.not()
    )
}
