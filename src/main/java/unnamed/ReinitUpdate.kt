/*
 * Turns off the loading flag and keeps all other state fields.
 */
package unnamed

object ReinitUpdate : (StageViewState) -> StageViewState {
    override fun invoke(t: StageViewState): StageViewState {
        return t.copy(isLoading = false)
    }
}
