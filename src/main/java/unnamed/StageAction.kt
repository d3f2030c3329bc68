package unnamed

/**
 * The actions a stage page sends to its view model, as the first commit's Java actions extend it
 * (each calls super(null)): the without-discrimination stage page's AddAnswerAction3, EmptyState2
 * and StageSaveSessionAction among them. Not sealed, so the Java actions can extend it.
 */
abstract class StageAction(@Suppress("UNUSED_PARAMETER") marker: Any? = null) {
    // The simple stage screen's (simple/stage/stages/stage/StageFragment; StageViewModel).
    /** Clears the new stimulus's validation errors. */
    object Reset : BaseScreenAction()
    data class Answer(val stimulusUuid: String, val globalStimulusUuid: String, val answerId: Long) : BaseScreenAction()
    /** Takes back the stimulus's last answer of the session. */
    data class UndoAnswer(val stimulusUuid: String, val globalStimulusUuid: String) : BaseScreenAction()
    object SaveSession : BaseScreenAction()
    object Back : BaseScreenAction()
    data class ChangeStimulusDescription(val description: String) : BaseScreenAction()
    object AddStimulus : BaseScreenAction()
}

/** The base the simple stage screen's Java rows and actions extend. */
abstract class BaseScreenAction(marker: Any? = null) : StageAction(marker)
