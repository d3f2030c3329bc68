package unnamed

import org.threeten.bp.OffsetDateTime

class ListUpdate(private val items: List<ChecklistAnswerGroup>) :
    (StageViewState) -> StageViewState {
    override fun invoke(stageViewState: StageViewState): StageViewState {
        with(stageViewState) {
            // An existing sessionStartedAt is kept. Only a null one gets stamped.
            return copy(
                groupStates = items,
                sessionStartedAt = sessionStartedAt ?: OffsetDateTime.now(timeZone)
            )
        }
    }

}
