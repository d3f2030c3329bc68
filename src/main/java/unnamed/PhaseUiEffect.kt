package unnamed

/** One-off events of the DTT learning phase screen (PhaseViewModel.uiEffects). */
abstract class PhaseUiEffect

/** The screen closes (after a save, or when left). */
object CloseScreenEffect : PhaseUiEffect()

/** The new stimulus's description errors the phase screen checks for. */
enum class StimulusValidationError { STIMULUS_DESCRIPTION_LENGTH, STIMULUS_DESCRIPTION_REPEAT }

object ClearValidationErrorsAction : PhaseAction()

class ChangeAddStimulusDialogVisibilityAction(val isVisible: Boolean) : PhaseAction()

/** An answer given on a stimulus at its field (level). */
class AnswerSelectedAction(val stimulusUuid: String, val globalStimulusUuid: String, val level: Long?, val answer: Long) : PhaseAction()

/** A field (level) of the phase tapped open or shut. */
class PhaseActionSelected(val id: Long) : PhaseAction()

/** The execution section's toggle: expands or collapses it. */
object PhaseActionCancel : PhaseAction()
