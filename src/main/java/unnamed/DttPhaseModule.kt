package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The DTT learning phase screen's view model over the app component: a session of the phase
 * (its day session and session already saved when the stage was opened), read from the app's
 * protocol repository and saved through it.
 */
object DttPhaseModule {
    fun viewModel(
        app: AppComponent3, owner: Fragment, assignedProtocolId: Long, clientId: Long, stageId: Long, phaseId: Long,
        daySessionUuid: String, sessionUuid: String,
    ): PhaseViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = with(SessionUseCases(app)) {
                PhaseViewModel(
                    assignedProtocolId, clientId, daySessionUuid,
                    GetAssignedProtocolDetailedById(detailed, assignedProtocolDetailedUiMapper()),
                    notChangedOnServer, markInProcess, authState, checklistAnswers, client, connection, localVersion,
                    phaseId,
                    answers, dayStates, dttDayStates, dttSessionStates, session,
                    SaveGlobalStimuliUseCase(SaveGlobalStimuli(repository, globalStimulusModelToEntity), GlobalStimulusMapper2()),
                    stimuli, intervalStimuli,
                    sessionUuid, stageId,
                    dayMensuration, updateLocalVersion, app.executeSync,
                ) as T
            }
        }
        return ViewModelProvider(owner, factory).get(PhaseViewModel::class.java)
    }
}
