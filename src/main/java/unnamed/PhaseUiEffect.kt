package unnamed

/** One-off events of the DTT learning phase screen (PhaseViewModel.uiEffects). */
abstract class PhaseUiEffect

/** The screen closes (after a save, or when left). */
object CloseScreenEffect : PhaseUiEffect()

/** The new stimulus's description errors the phase screen checks for. */
enum class StimulusValidationError { STIMULUS_DESCRIPTION_LENGTH, STIMULUS_DESCRIPTION_REPEAT }

object ClearValidationErrorsAction : PhaseAction()

class ChangeAddStimulusDialogVisibilityAction(val isVisible: Boolean) : PhaseAction()
