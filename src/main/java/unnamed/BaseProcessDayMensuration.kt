/*
 * Provides an abstract suspend interactor that takes an assigned stage with a day mensuration and
 * returns nothing, leaving the processing itself to subclasses. Its protected helpers wrap the
 * injected use cases. The three getters return the data on success and throw the carried error
 * otherwise, so a failed read ends the subclass's run with an exception. Saving and updating
 * return the use case's own result for the caller to check.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.AssignedStimulus
import online.solvomex.domain.common.protocol.model.DayMensuration

abstract class BaseProcessDayMensuration(
    private val authManager: AuthManager,
    private val getAssignedStimuliUseCase: GetAssignedStimuliUseCase,
    private val getChecklistsUseCase: ChecklistsByIdsUseCase,
    private val getStimuliUseCase: GetStageStimuliUseCase,
    private val saveDayMensurationUseCase: SaveDayMensurationUseCase,
    private val updateAssignedStimuliUseCase: AssignStimuliUseCase,
) : SuspendInteractor<BaseProcessDayMensuration.Params, Unit>() {
    data class Params(
        val assignedStage: AssignedStage,
        val dayMensuration: DayMensuration
    )

    /**
     * This call is not suspending, and an Error result is rethrown as its exception rather than
     * returned.
     */
    protected fun getAssignedStimuli(id: Long, date: LocalDate) =
        when (val
                stimuli = getAssignedStimuliUseCase(GetAssignedStimuliUseCase.Params(id, date))) {
            is DataResult.Success -> stimuli.data
            is DataResult.Error -> throw stimuli.exception
        }

    protected fun getChecklists(checklistIds: List<Long>) =
        when (val
                checklists = getChecklistsUseCase.invokeSafely(ChecklistsByIdsUseCase.Params(checklistIds))) {
            is Result2.Success -> checklists.value
            is Result2.Error -> throw checklists.value
        }

    protected suspend fun getStimuli(id: Long) =
        when (val stimuli = getStimuliUseCase(GetStageStimuliUseCase.Params(id))) {
            is DataResult.Success -> stimuli.data
            is DataResult.Error -> throw stimuli.exception
        }

    /**
     * Null when the auth manager has no user.
     */
    protected fun getUserId() = authManager.user?.id

    protected suspend fun saveDayMensuration(mensuration: DayMensuration) =
        saveDayMensurationUseCase(SaveDayMensurationUseCase.Params(mensuration))

    /**
     * Unlike the getters, the result comes back unwrapped, so an error is not thrown here.
     */
    protected fun updateAssignedStimuli(assignedStimuli: List<AssignedStimulus>) =
        updateAssignedStimuliUseCase.invokeSafely(AssignStimuliUseCase.Params(assignedStimuli))
}
