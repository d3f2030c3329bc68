package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.StagesFragment

/**
 * Injects the simple protocol's stage list (inside the stage page's nested navigation) over the
 * app component: StagesViewModel, through its factory, reads the assigned protocol and the client
 * from the app's protocol repository and database and saves the session a chosen stage starts.
 */
fun injectStagesFragment(assignedProtocolId: Long, clientId: Long, fragment: StagesFragment) {
    fragment.viewModel = stagesViewModel(assignedProtocolId, clientId, fragment)
}

/** The stage list's view model of the simple and DTT stage pages, kept by the fragment that shows it. */
fun stagesViewModel(assignedProtocolId: Long, clientId: Long, fragment: Fragment): StagesViewModel {
    val app = SolvomexApplication.getComponent()
    val repository = app.protocolRepository
    val dispatchers = DispatcherProvider()
    return ViewModelProvider(fragment, AssignedProtocolViewModelFactory3(
        SessionIdHolder.Companion().getInstance(),
        GetAssignedProtocolDetailedById(
            GetAssignedProtocolDetailedByIdUseCase(repository, assignedProtocolDetailedMapper(), dispatchers), assignedProtocolDetailedUiMapper(),
        ),
        GetAssignedStageByStage2(GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()), AssignedStageModelToUiModelMapper()),
        ObserveClientUseCase(app.database.clientDao, BidScreenComponent(app).clientDetailedMapper(), dispatchers),
        ObserveProtocolLocalVersionByAssignedProtocol(repository, dispatchers),
        SaveAssignedDaySessionUseCase2(SaveAssignedDaySessionUseCase(repository, AssignedDaySessionModelToEntityMapper()), AssignedDaySessionUiModelToModelMapper()),
        SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper()),
        AssignedProtocolViewModelFactory3.Params(assignedProtocolId, clientId),
        SaveAssignedStageUseCase(SaveAssignedStage(repository, AssignedStageModelToEntityMapper()), AssignedStageMapper(), dispatchers, app.applicationScope),
        UpdateProtocolLocalVersionByAssignedProtocolId(repository, dispatchers),
    )).get(StagesViewModel::class.java)
}

/** The effects of a view model's channel, as the stage pages collect them. */
fun <T> ReceiveChannel<T>.asFlow(): Flow<T> = receiveAsFlow()
