package unnamed

/**
 * Events of the VCD stage page (vcd/stage/StageFragment), handled one at a time by
 * StageViewModel2.submitAction. The views name some of them differently from the view model;
 * those stand once, with the view model's name as an alias.
 */
abstract class StageViewEvent

/** Base of the Java events (MaintenanceReactionClickAction); the argument is unused. */
abstract class ItemBase(@Suppress("UNUSED_PARAMETER") marker: Any?) : StageViewEvent()

/** Base of the Java events (SelectPhaseAction2); the argument is unused. */
abstract class BaseProtocolAction(@Suppress("UNUSED_PARAMETER") marker: Any?) : StageViewEvent()

object CloseSessionDialogAction : StageViewEvent()
object FinishGeneralizationAction : StageViewEvent()
object ResetStageViewAction : StageViewEvent()
object ClearSessionStateAction : StageViewEvent()
object ClearEditStateAction : StageViewEvent()
object ResetAllSelectionsAction : StageViewEvent()
object OpenStageSummaryAction : StageViewEvent()
object OpenPhaseSummaryAction : StageViewEvent()
object UnfinishedSessionFoundAction : StageViewEvent()

/** Save the running phase's session, then call onFinished. */
class FinishRequestedAction(val onFinished: () -> Unit) : StageViewEvent()

/** All nine blocks answered: save the VCD session, then call onCompleted. */
class SessionCompletedAction(val onCompleted: () -> Unit) : StageViewEvent()

data class GroupSelectAction(val groupUuid: String) : StageViewEvent()
typealias SelectGroupAction = GroupSelectAction

data class SelectStageAction3(val stageId: Long) : StageViewEvent()

/** Moves a group one level down (prev) or up (next) in the generalization phase. */
sealed class GroupLevelAction(val groupUuid: String) : StageViewEvent()
class PrevBlockAction(groupUuid: String) : GroupLevelAction(groupUuid)
class NextBlockAction(groupUuid: String) : GroupLevelAction(groupUuid)
typealias PreviousGroupAction = PrevBlockAction
typealias NextGroupAction = NextBlockAction

/**
 * One VCD block answered: the target (sample) stimulus, the one the client chose, whether the
 * choice was the target (on their own) and whether a prompt was given.
 */
data class AnswerStimulusAction(
    val blockIndex: Long,
    val sampleUuid: String,
    val choiceUuid: String,
    val isHimself: Boolean,
    val isPrompt: Boolean,
) : StageViewEvent() {
    constructor(blockIndex: Int, sampleUuid: String, choiceUuid: String, isHimself: Boolean, isPrompt: Boolean) :
        this(blockIndex.toLong(), sampleUuid, choiceUuid, isHimself, isPrompt)
}
typealias BlockAnsweredAction = AnswerStimulusAction

data class MoveStimulusToPreviousPhaseAction(val stimulusUuid: String) : StageViewEvent()
data class RemoveStimulusFromIntervalAction(val stimulusUuid: String) : StageViewEvent()
data class StimulusSelected(val stimulusUuid: String) : StageViewEvent()
data class SelectStimulusAction(val stimulusUuid: String) : StageViewEvent()

/** The three saves' own requests, made by the view model from FinishRequestedAction. */
class SaveGeneralizationSessionAction(val onSaved: (() -> Unit)?)
class SaveGroupStateClickedAction(val onSaved: () -> Unit)
class SaveMaintenanceSessionAction(val onSaved: (() -> Unit)?)

sealed class StageUiEffect {
    /** The simple stage screen: leave it (after its save, or when left). */
    object Back : StageUiEffect()

    /** The simple stage screen: the protocol changed on the server; save anyway (onSuccess) or not. */
    class ShowLogout(val callback: AssignedProtocolViewModel.LogoutCallback?) : StageUiEffect()
}
/** An unfinished session of the chosen group was found: ask to continue it or leave it. */
object ContinueSessionEffect : StageUiEffect()
/** Another group was chosen while group states are unsaved: ask to save them first. */
data class UnsavedGroupStatesEffect(val groupUuid: String) : StageUiEffect()
