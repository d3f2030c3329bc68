/*
 * Runs the stage screen by mapping observed domain flows into StageViewState2 and turning taps
 * into session records. At start it invokes the protocol, checklist-answer, client and connection
 * observers. Picking a stage and then a group chains through observers and property subscriptions:
 * the assigned stage's phases start level or interval observation, and a set selectedGroup
 * restores any VCD session of today. Taps build group states, stimulus states, assigned stimuli
 * and VCD blocks stamped with the id held by assignedProtocolSession. The three save paths map
 * them to domain models, save, request a protocol sync, and in the generalization and group cases
 * renew that id.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.GroupDetailed
import online.solvomex.domain.common.protocol.model.IntervalDetailed
import online.solvomex.domain.common.protocol.model.LevelDetailed
import online.solvomex.domain.common.protocol.model.AssignedGroupState as DomainAssignedGroupState
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState as DomainAssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedStimulus as DomainAssignedStimulus
import online.solvomex.domain.common.protocol.model.AssignedStimulusState as DomainAssignedStimulusState
import online.solvomex.domain.common.protocol.model.AssignedVCDSession as DomainAssignedVCDSession
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock as DomainAssignedVCDSessionBlock
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionState as DomainAssignedVCDSessionState
import online.solvomex.domain.common.protocol.model.Group as DomainGroup
import online.solvomex.domain.common.protocol.model.IntervalStimulus as DomainIntervalStimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedGroupState
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState
import online.solvomex.ui.screen.common.protocol.model.AssignedStage
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState
import online.solvomex.ui.screen.common.protocol.model.Group
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.isGeneralization
import online.solvomex.ui.screen.common.protocol.model.isMaintenance
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed as UiAssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed as UiAssignedStageDetailed
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer as UiChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.GroupDetailed as UiGroupDetailed
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed as UiIntervalDetailed
import online.solvomex.ui.screen.common.protocol.model.LevelDetailed as UiLevelDetailed
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Holds the stage screen state. Events pass through actionChannel and are handled in order. Domain
 * flows are mapped to UI models and written into StageViewState2, and saves map UI models back to
 * domain models.
 */
class StageViewModel2(
    state: StageViewState2,
    private val assignedGroupStateUiModelToAssignedGroupStateModelMapper: Mapper<AssignedGroupState, DomainAssignedGroupState>,
    assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper: Mapper<AssignedProtocolDetailed, UiAssignedProtocolDetailed>,
    assignedStageDetailedModelToAssignedStageDetailedUiModelMapper: Mapper<AssignedStageDetailed, UiAssignedStageDetailed>,
    private val assignedProtocolSession: SessionIdHolder,
    private val assignedSessionStageStateUiModelToAssignedSessionStageStateModelMapper: Mapper<AssignedSessionStageState, DomainAssignedSessionStageState>,
    private val assignedStimulusStateUiModelToAssignedStimulusStateModelMapper: Mapper<AssignedStimulusState, DomainAssignedStimulusState>,
    private val assignedStimulusUiModelToAssignedStimulusModelMapper: Mapper<AssignedStimulus, DomainAssignedStimulus>,
    private val assignedVCDSessionBlockUiModelToAssignedVCDSessionBlockModelMapper: Mapper<AssignedVCDSessionBlock, DomainAssignedVCDSessionBlock>,
    private val assignedVCDSessionStateUiModelToAssignedVCDSessionStateModelMapper: Mapper<AssignedVCDSessionState, DomainAssignedVCDSessionState>,
    private val assignedVCDSessionUiModelToAssignedVCDSessionModelMapper: Mapper<AssignedVCDSession, DomainAssignedVCDSession>,
    private val auth: AuthManager,
    private val checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<ChecklistAnswer, UiChecklistAnswer>,
    private val dispatcherProvider: DispatcherProvider,
    private val getIsProtocolNotChangedOnServerUseCase: GetIsProtocolNotChangedOnServer,
    private val groupDetailedModelToGroupDetailedUiModelMapper: Mapper<GroupDetailed, UiGroupDetailed>,
    private val groupUiModelToGroupModelMapper: Mapper<Group, DomainGroup>,
    private val intervalDetailedModelToIntervalDetailedUiModelMapper: Mapper<IntervalDetailed, UiIntervalDetailed>,
    private val intervalStimulusUiModelToIntervalStimulusModelMapper: Mapper<IntervalStimulus, DomainIntervalStimulus>,
    private val levelDetailedModelToLevelDetailedUiModelMapper: Mapper<LevelDetailed, UiLevelDetailed>,
    observeAssignedProtocol: ObserveAssignedProtocol,
    private val observeAssignedStage: ObserveAssignedStage,
    observeChecklistAnswers: ObserveChecklistAnswers,
    observeClient: ObserveClientUseCase,
    observeConnectionState: ObserveConnectionState,
    private val observeGroup: ObserveGroup,
    private val observePhaseIntervals: ObservePhaseIntervals,
    private val observePhaseLevels: ObservePhaseLevels,
    private val saveGeneralizationSession: SaveGeneralizationSession,
    private val saveGroupState: SaveGroupState,
    private val saveMaintenanceSession: SaveMaintenanceSession,
    saveStageFinishingSession: SaveStageFinishingSession,
    private val executeSync: ExecuteSync,
) : BaseViewModel<StageViewState2>(state) {

    // Receives every StageViewEvent. The loop in init takes one event at a time, so a handler that
    // suspends, as onFinishRequested does, holds back later events until it resumes. BUFFERED lets
    // senders queue several events before the loop takes them.
    val actionChannel: Channel<StageViewEvent> = Channel(Channel.BUFFERED)
    // Carries one-shot effects for the screen, such as ContinueSessionEffect and
    // UnsavedGroupStatesEffect. They are sent through submitUiEffect and read by whoever collects
    // this channel.
    val effectChannel: Channel<StageUiEffect> = Channel(Channel.BUFFERED)
    // Watches the save flows handed to track(), and its loadingFlow feeds isLoading in the state.
    private val loadingTracker = LoadingTracker()

    init {
        // Mirrors the tracker into isLoading, so the flag follows what the tracker reports for the
        // tracked save flows.
        viewModelScope.launch {
            collectToState(loadingTracker.loadingFlow) { copy(isLoading = it) }
        }

        viewModelScope.launch {
            // Acts as the single consumer of actionChannel: each event is dispatched by its type,
            // and the next one is not taken until this handler returns.
            for (action in actionChannel) {
                // PreviousGroupAction and NextGroupAction share onChangeGroupLevel, which tells
                // them apart itself. Events with no branch fall to else and are dropped.
                when (action) {
                    is CloseSessionDialogAction -> onCloseSessionDialog(action)
                    is FinishGeneralizationAction -> onFinishGeneralization(action)
                    is ResetStageViewAction -> resetStageView(action)
                    is ClearSessionStateAction -> onClearSessionState()
                    is ClearEditStateAction -> onClearEditState()
                    is ResetAllSelectionsAction -> resetAllSelections()
                    is OpenStageSummaryAction -> onOpenStageSummary()
                    is MaintenanceReactionClickAction -> onMaintenanceReactionClick(action)
                    is PreviousGroupAction -> onChangeGroupLevel(action)
                    is NextGroupAction -> onChangeGroupLevel(action)
                    is MoveStimulusToPreviousPhaseAction -> onMoveStimulusToPreviousPhase(action)
                    is OpenPhaseSummaryAction -> onOpenPhaseSummary()
                    is FinishRequestedAction -> onFinishRequested(action)
                    is SelectGroupAction -> onSelectGroup(action)
                    is SelectPhaseAction2 -> onSelectPhase(action)
                    is SelectStageAction3 -> onSelectStage(action)
                    is UnfinishedSessionFoundAction -> onUnfinishedSessionFound()
                    is SessionCompletedAction -> onSessionCompleted(action)
                    is RemoveStimulusFromIntervalAction -> onRemoveStimulusFromInterval(action)
                    is BlockAnsweredAction -> onBlockAnswered(action)
                    else -> Unit
                }
            }
        }

        // Checklist answers of the signed-in user (see the invoke below) become
        // userChecklistAnswers. onBlockAnswered and saveMaintenanceSession search that list by
        // checklist id for the himself, prompt and other answers.
        viewModelScope.launchObserving(observeChecklistAnswers) { flow ->
            collectMappedToState(
                flow.distinctUntilChanged(),
                { answers: List<ChecklistAnswer> ->
                    checklistAnswerModelToChecklistAnswerUiModelMapper.mapAll(answers)
                },
            ) { copy(userChecklistAnswers = it) }
        }

        // Only CONNECTED counts as connected; any other ConnectionState sets isConnected to false.
        viewModelScope.launchObserving(observeConnectionState) { flow ->
            collectToState(flow.distinctUntilChanged()) { copy(isConnected = it == ConnectionState.CONNECTED) }
        }

        // A null protocol maps to null and clears assignedProtocol, which makes the handlers that
        // need it return early.
        viewModelScope.launchObserving(observeAssignedProtocol) { flow ->
            collectMappedToState(
                flow.distinctUntilChanged(),
                { assignedProtocolDetailed: AssignedProtocolDetailed? ->
                    assignedProtocolDetailed?.let {
                        assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper.map(it)
                    }
                },
            ) { copy(assignedProtocol = it) }
        }

        // Unlike the other observers, this one has no duplicate filter, and a null emission leaves
        // selectedAssignedStage as it was. A non-null stage is stored, and then each of its phases
        // starts the matching child observation.
        viewModelScope.launchObserving(observeAssignedStage) { flow ->
            flow.collect { assignedStageDetailed: AssignedStageDetailed? ->
                val uiAssignedStageDetailed = assignedStageDetailed?.let {
                    assignedStageDetailedModelToAssignedStageDetailedUiModelMapper.map(it)
                }
                if (uiAssignedStageDetailed != null) {
                    setState { copy(selectedAssignedStage = uiAssignedStageDetailed) }

                    // Phases are visited in order. A generalization phase starts level observation
                    // and skips the maintenance check, so a phase counted as both only gets
                    // levels.
                    for (phaseDetailed in uiAssignedStageDetailed.stage.phases) {
                        if (phaseDetailed.phase.isGeneralization) {
                            observePhaseLevels.invoke(ObservePhaseLevels.Params(phaseDetailed.phase.id))
                            continue
                        }
                        if (phaseDetailed.phase.isMaintenance) {
                            observePhaseIntervals.invoke(ObservePhaseIntervals.Params(phaseDetailed.phase.id))
                        }
                    }
                }
            }
        }

        // The selected group is replaced on every emission, including null, which clears it. The
        // subscription on selectedGroup acts only on non-null values.
        viewModelScope.launchObserving(observeGroup) { flow ->
            flow.collect { groupDetailed: GroupDetailed? ->
                val uiGroupDetailed = groupDetailed?.let { groupDetailedModelToGroupDetailedUiModelMapper.map(it) }
                if (uiGroupDetailed != null) {
                    setState { copy(selectedGroup = uiGroupDetailed) }
                } else {
                    setState { copy(selectedGroup = null) }
                }
            }
        }

        // Holds the levels of the generalization phase. onChangeGroupLevel edits this list
        // locally, and a new emission overwrites those edits.
        viewModelScope.launchObserving(observePhaseLevels) { flow ->
            collectMappedToState(
                flow.distinctUntilChanged(),
                { levels: List<LevelDetailed> ->
                    levelDetailedModelToLevelDetailedUiModelMapper.mapAll(levels)
                },
            ) { copy(generalizationPhaseLevels = it) }
        }

        // Holds the intervals of the maintenance phase. The reaction and move handlers use them to
        // find a stimulus, and saveMaintenanceSession uses them to advance it.
        viewModelScope.launchObserving(observePhaseIntervals) { flow ->
            collectMappedToState(
                flow.distinctUntilChanged(),
                { intervals: List<IntervalDetailed> ->
                    intervalDetailedModelToIntervalDetailedUiModelMapper.mapAll(intervals)
                },
            ) { copy(maintenancePhaseIntervals = it) }
        }

        // The client is written as emitted, including a null, once repeated values are dropped.
        viewModelScope.launchObserving(observeClient) { flow ->
            collectToState(flow.distinctUntilChanged()) { copy(client = it) }
        }

        // Starts the observers that depend only on the initial state: the protocol by
        // assignedProtocolId, the checklist answers by the current user's id from auth, the client
        // by clientId, and the connection state. The stage, group, levels and intervals start
        // later, from events and subscriptions.
        withState { state ->
            observeAssignedProtocol.invoke(ObserveAssignedProtocol.Params(state.assignedProtocolId))
            observeChecklistAnswers.invoke(ObserveChecklistAnswers.Params(auth.authState.userId))
            observeClient.invoke(ObserveClientUseCase.Params(state.clientId))
            observeConnectionState.invoke(Unit)
        }

        // Group selection works through this subscription: a new uuid starts observeGroup, whose
        // emission sets selectedGroup. A null uuid starts nothing.
        subscribeProperty(StageViewState2::selectedGroupUuid) { groupUuid ->
            if (groupUuid != null) {
                observeGroup.invoke(ObserveGroup.Params(groupUuid))
            }
        }

        // Runs when the observed group arrives. restoreGroupSession goes first because it may load
        // today's unfinished blocks, and the completion flag is then computed from those blocks.
        subscribeProperty(StageViewState2::selectedGroup) { groupDetailed ->
            if (groupDetailed != null) {
                restoreGroupSession()
                updateVcdSessionCompletion()
            }
        }

        // Keeps isVcdSessionCompleted in step with vcdSessionBlocks on every change, including the
        // clears in onGeneralizationFinished.
        subscribeProperty(StageViewState2::vcdSessionBlocks) {
            updateVcdSessionCompletion()
        }
    }

    // Drops the start time and renews the session id, but keeps stimulus and group states.
    // onClearSessionState also drops stimulus states, and resetAllSelections clears states but
    // keeps the id.
    private fun onClearEditState() {
        clearSessionStartedAt()
        resetProtocolSession()
    }

    // Clears group states, stimulus states and the start time but keeps the session id, so new
    // states carry the same id as before.
    private fun resetAllSelections() {
        clearGroupStates()
        clearStimulusStates()
        clearSessionStartedAt()
    }

    // Records one maintenance reaction. The interval and stimulus must be found in
    // maintenancePhaseIntervals, and a protocol, stage and phase must be selected, or nothing
    // changes. The reaction is added as a new AssignedStimulus, the stimulus gets a stimulus
    // state, and the stage gets a session state.
    private fun onMaintenanceReactionClick(action: MaintenanceReactionClickAction) {
        withState { state ->
            val assignedProtocol = state.assignedProtocol ?: return@withState
            val assignedStage = state.selectedAssignedStage ?: return@withState
            val protocol = assignedProtocol.protocol.protocol
            val phase = state.selectedPhase?.phase ?: return@withState
            val interval = state.maintenancePhaseIntervals
                .firstOrNull { it.interval.id == action.intervalId } ?: return@withState
            val intervalStimulus = interval.intervalStimuli
                .firstOrNull { it.stimulus.uuid == action.stimulusUuid } ?: return@withState

            // The new index is one past the highest index for this stimulus. With entries 0, 1 and
            // 2 the new one gets 3, and with none it gets 0. A null index is compared as 0, but if
            // the chosen entry itself has a null index, the new index is also 0.
            val lastAssignedStimulus = state.assignedStimuli
                .filter { it.stimulusUuid == action.stimulusUuid }
                .maxByOrNull { it.index ?: 0L }
            val index = lastAssignedStimulus?.index?.plus(1L) ?: 0L

            val assignedStimulus = AssignedStimulus(
                protocolId = protocol.id,
                stageId = phase.stageId,
                phaseId = phase.id,
                stimulusId = intervalStimulus.stimulus.id,
                stimulusUuid = intervalStimulus.stimulus.uuid,
                assignedStageId = assignedStage.assignedStage.id,
                assignedSessionUuid = assignedProtocolSession.id,
                intervalId = interval.interval.id,
                index = index,
                answerId = action.answerId,
            )
            // A new set is built from the old one, so the state receives a fresh collection rather
            // than a changed one.
            val assignedStimuli = state.assignedStimuli.toMutableSet()
            assignedStimuli.add(assignedStimulus)
            setState { copy(assignedStimuli = assignedStimuli) }
            // The stimulus is selected without an action, so its state has isMovedToPrevPhase
            // null. beginStageSession then stamps the stage with the current session id.
            selectStimulus(intervalStimulus.stimulus)
            beginStageSession(assignedStage.assignedStage)
        }
    }

    // Moves a generalization group one level index down (PreviousGroupAction) or up
    // (NextGroupAction), edits the local level list, records a group state for the move and starts
    // the stage session. The group must be found among the levels and have a levelUuid, and that
    // level must exist, or nothing changes.
    private fun onChangeGroupLevel(action: GroupLevelAction) {
        withState { state ->
            val assignedStage = state.selectedAssignedStage ?: return@withState
            val groupUuid = action.groupUuid
            val groupDetailed = state.generalizationPhaseLevels
                .flatMap { it.groups }
                .firstOrNull { it.group.uuid == groupUuid } ?: return@withState

            // Uuid of the outermost level in the direction of the move
            val edgeLevelUuid = when (action) {
                is PreviousGroupAction -> state.generalizationPhaseLevels
                    .map { it.level }
                    .minByOrNull { it.index }
                    ?.uuid
                is NextGroupAction -> state.generalizationPhaseLevels
                    .map { it.level }
                    .maxByOrNull { it.index }
                    ?.uuid
            }

            val levelUuid = groupDetailed.group.levelUuid ?: return@withState
            val currentLevel = state.generalizationPhaseLevels
                .firstOrNull { it.level.uuid == levelUuid } ?: return@withState
            // The target is the level whose index is one below or one above the current one. With
            // levels 0, 1 and 2, a Next move from level 1 targets 2, while a Next move from level
            // 2 targets 3, which is missing.
            val targetLevelIndex = when (action) {
                is PreviousGroupAction -> currentLevel.level.index - 1L
                is NextGroupAction -> currentLevel.level.index + 1L
            }
            val targetLevel = state.generalizationPhaseLevels
                .firstOrNull { it.level.index == targetLevelIndex }
            val targetLevelUuid = targetLevel?.level?.uuid
            // The moved group takes the largest index in the target level plus one. For target
            // indexes 0, 1, 2 it gets 3. An empty or missing target level gives 0.
            val targetGroupIndex = targetLevel?.groups
                ?.maxByOrNull { it.group.index }
                ?.group
                ?.index
                ?.plus(1L) ?: 0L

            // With no target level, the group is not moved: it is marked isDestroyed and kept in
            // its current level. Otherwise it gets the target level's uuid and the index worked
            // out above.
            val movedGroup = if (targetLevelUuid == null) {
                groupDetailed.copy(group = groupDetailed.group.copy(isDestroyed = true))
            } else {
                groupDetailed.copy(
                    group = groupDetailed.group.copy(levelUuid = targetLevelUuid, index = targetGroupIndex)
                )
            }

            // remove() drops the first group equal to the found one. For a destroyed group, the
            // changed copy is added back at the end.
            val currentLevelGroups = currentLevel.groups.toMutableList()
            currentLevelGroups.remove(groupDetailed)
            if (targetLevelUuid == null) {
                currentLevelGroups.add(movedGroup)
            }
            val updatedCurrentLevel = currentLevel.copy(groups = currentLevelGroups)
            // The groups left in the current level are renumbered 0, 1, 2 and so on in list order.
            // Removing the group with index 1 from 0, 1, 2 leaves the others as 0 and 1, and a
            // destroyed group put back last takes the highest number.
            val reindexedCurrentLevel = updatedCurrentLevel.copy(
                groups = updatedCurrentLevel.groups.mapIndexed { index, group ->
                    group.copy(group = group.group.copy(index = index.toLong()))
                }
            )

            val updatedTargetLevel = targetLevel?.let { level ->
                val targetLevelGroups = level.groups.toMutableList()
                targetLevelGroups.add(movedGroup)
                level.copy(groups = targetLevelGroups)
            }

            // The reindexed current level replaces the old one but goes to the end of the list.
            // Other code finds levels by uuid or index, not by position.
            val levels = state.generalizationPhaseLevels.toMutableList()
            levels.remove(currentLevel)
            levels.add(reindexedCurrentLevel)
            // When the group sits in the outermost level in the move direction, the target level
            // in the list is left alone. Otherwise the target level, if there is one, is replaced
            // by the copy that holds the moved group.
            if (levelUuid != edgeLevelUuid) {
                if (targetLevel != null) {
                    levels.remove(targetLevel)
                }
                if (updatedTargetLevel != null) {
                    levels.add(updatedTargetLevel)
                }
            }
            setState { copy(generalizationPhaseLevels = levels) }
            // The group state is built from the group as it was before the move. It therefore
            // records the old level uuid, with moveBack or moveForward set by the action.
            selectGroup(groupDetailed.group, action)
            beginStageSession(assignedStage.assignedStage)
        }
    }

    // Marks a maintenance stimulus to go back a phase. The first interval that holds the stimulus
    // supplies it, and passing the action sets isMovedToPrevPhase, which saveMaintenanceSession
    // turns into isReturned. An unknown stimulus changes nothing.
    private fun onMoveStimulusToPreviousPhase(action: MoveStimulusToPreviousPhaseAction) {
        withState { state ->
            val assignedStage = state.selectedAssignedStage ?: return@withState
            val interval = state.maintenancePhaseIntervals.firstOrNull { interval ->
                interval.intervalStimuli.firstOrNull { it.stimulus.uuid == action.stimulusUuid } != null
            }
            val intervalStimulus = interval?.intervalStimuli
                ?.firstOrNull { it.stimulus.uuid == action.stimulusUuid }
            if (intervalStimulus != null) {
                selectStimulus(intervalStimulus.stimulus, action)
                beginStageSession(assignedStage.assignedStage)
            }
        }
    }

    private fun onSelectPhase(action: SelectPhaseAction2) {
        // selectedPhase becomes null when no stage is selected or no phase has that id.
        setState { copy(selectedPhase = selectedAssignedStage?.stage?.phases?.firstOrNull { it.phase.id == action.phaseId }) }
    }

    // Picks the save by the selected phase. A generalization phase with an open VCD session saves
    // that session, a generalization phase without one saves group states, a maintenance phase
    // saves the maintenance session, and anything else calls onFinished at once. In the save
    // branches, onFinished is passed on and runs from the save callbacks.
    suspend fun onFinishRequested(action: FinishRequestedAction) = suspendCoroutine<Unit> { continuation ->
        withState { state ->
            val phase = state.selectedPhase?.phase
            when {
                phase?.isGeneralization == true && state.vcdSession != null ->
                    onSaveGeneralizationSessionClicked(SaveGeneralizationSessionAction(action.onFinished))
                phase?.isGeneralization == true ->
                    onSaveGroupStateClicked(SaveGroupStateClickedAction(action.onFinished))
                phase?.isMaintenance == true ->
                    onSaveMaintenanceSessionClicked(SaveMaintenanceSessionAction(action.onFinished))
                else -> action.onFinished()
            }
            // The continuation resumes as soon as the branch has been started. The saves run in
            // their own coroutines, so the action loop moves on without waiting for them.
            continuation.resume(Unit)
        }
    }

    private fun onSaveGeneralizationSessionClicked(action: SaveGeneralizationSessionAction) {
        saveGeneralizationSession(action)
    }

    // Saves the group states of this session. It needs a protocol, a selected stage, a stage
    // session state and a selected phase; if one is missing it returns without calling onSaved.
    private fun onSaveGroupStateClicked(action: SaveGroupStateClickedAction) {
        withState { state ->
            viewModelScope.launch {
                val assignedProtocol = state.assignedProtocol ?: return@launch
                if (state.selectedAssignedStage == null) return@launch
                val assignedProtocolId = assignedProtocol.assignedProtocol.id
                // Saved under this session's id: a session saved before renewed the id.
                val sessionStageState = state.assignedSessionStageState?.copy(assignedSessionUuid = assignedProtocolSession.id) ?: return@launch
                val selectedPhase = state.selectedPhase ?: return@launch
                val stageId = selectedPhase.phase.stageId
                val phaseId = selectedPhase.phase.id

                // Only groups that have a state are sent, as they stand in the local level list,
                // so level moves made by onChangeGroupLevel are included.
                val groupStateUuids = state.groupStates.map { it.groupUuid }

                val domainAssignedSessionStageState =
                    assignedSessionStageStateUiModelToAssignedSessionStageStateModelMapper.map(sessionStageState)
                val groups = state.generalizationPhaseLevels
                    .flatMap { it.groups }
                    .map { it.group }
                    .filter { it.uuid in groupStateUuids }
                val domainGroups = groupUiModelToGroupModelMapper.mapAll(groups)
                val domainGroupStates =
                    assignedGroupStateUiModelToAssignedGroupStateModelMapper.mapAll(state.groupStates.toList())
                // Without a recorded start, the session is treated as starting now, so the start
                // and finish times are almost equal.
                val sessionStartedAt = state.sessionStartedAt ?: OffsetDateTime.now(state.timeZone)
                val sessionFinishedAt = OffsetDateTime.now(state.timeZone)
                val sessionId = assignedProtocolSession.id

                val flow = saveGroupState.executeAsFlow(
                    SaveGroupState.Params(
                        assignedProtocolId,
                        domainAssignedSessionStageState,
                        domainGroups,
                        domainGroupStates,
                        sessionStartedAt,
                        sessionFinishedAt,
                        sessionId,
                        stageId,
                        phaseId,
                    )
                )
                // Runs on success and on error alike. Pending group states are cleared, which lets
                // onSelectGroup switch groups again; then the session id is renewed and the
                // caller's callback runs.
                val onSaved: () -> Unit = {
                    setState { copy(groupStates = emptySet()) }
                    resetProtocolSession()
                    action.onSaved()
                }
                flow.launchWithCallbacks(
                    viewModelScope,
                    onSuccess = { onSaved() },
                    onError = { onSaved() },
                )
                // Registers the flow with the tracker so isLoading reflects this save.
                loadingTracker.track(flow)

                // A protocol sync for the client is requested once the save flow has been
                // launched.
                executeSync.execute(ExecuteSync.Params(state.clientId, Type.PROTOCOL))
            }
        }
    }

    private fun onSaveMaintenanceSessionClicked(action: SaveMaintenanceSessionAction) {
        saveMaintenanceSession(action)
    }

    // The dialog effect is sent only while isUnfinishedSessionDialogShown is false. The flag stays
    // true until onCloseSessionDialog clears it, so repeated UnfinishedSessionFoundAction events
    // from restoreGroupSession do not stack dialogs.
    private fun onUnfinishedSessionFound() {
        withState { state ->
            if (!state.isUnfinishedSessionDialogShown) {
                submitUiEffect(ContinueSessionEffect)
                setState { copy(isUnfinishedSessionDialogShown = true) }
            }
        }
    }

    // With no protocol, or no assigned stage for that stage id, nothing is observed. A match
    // starts observeAssignedStage, whose collector in init stores the stage and starts its phase
    // observations.
    private fun onSelectStage(action: SelectStageAction3) {
        // The views send the stage's id; the assigned stage is observed by its own id.
        withState { state -> state.assignedProtocol?.assignedStages?.firstOrNull { it.assignedStage.stageId == action.stageId }?.let { observeAssignedStage.invoke(ObserveAssignedStage.Params(it.assignedStage.id)) } }
    }

    // Starts the VCD session save with a callback that reports completion. It then at once clears
    // the VCD session from the state and renews the session id through onGeneralizationFinished;
    // the save's own callback renews the id again when the save ends.
    private fun onSessionCompleted(action: SessionCompletedAction) {
        saveGeneralizationSession(SaveGeneralizationSessionAction { action.onCompleted() })
        onGeneralizationFinished()
    }

    // Each event flips the flag, so the same action both opens and closes the stage summary.
    private fun onOpenStageSummary() {
        withState { state ->
            setState { copy(isStageSummaryVisible = !state.isStageSummaryVisible) }
        }
    }

    // Flips the phase summary flag the same way.
    private fun onOpenPhaseSummary() {
        withState { state ->
            setState { copy(isPhaseSummaryVisible = !state.isPhaseSummaryVisible) }
        }
    }

    // Undoes the latest reaction for a stimulus by removing the entry with the highest index, with
    // null counted as 0. From indices 0, 1 and 2 it removes 2, so the next reaction gets 2 again.
    // With no entry, nothing is removed.
    private fun onRemoveStimulusFromInterval(action: RemoveStimulusFromIntervalAction) {
        withState { state ->
            val lastAssignedStimulus = state.assignedStimuli
                .filter { it.stimulusUuid == action.stimulusUuid }
                .maxByOrNull { it.index ?: 0L }
            val assignedStimuli = state.assignedStimuli.toMutableSet()
            assignedStimuli.remove(lastAssignedStimulus)
            setState { copy(assignedStimuli = assignedStimuli) }
        }
    }

    // Renews the id that new group, stimulus, stage and VCD states are stamped with, so states
    // made after this belong to a new session.
    private fun resetProtocolSession() {
        assignedProtocolSession.regenerateId()
    }

    // Saves a generalization VCD session. It needs a protocol, a selected stage, a stage session
    // state, a VCD session, a VCD session state and a selected phase. If any of these is missing
    // it returns, and onSaved is not called.
    private fun saveGeneralizationSession(action: SaveGeneralizationSessionAction) {
        withState { state ->
            viewModelScope.launch {
                val assignedProtocol = state.assignedProtocol ?: return@launch
                if (state.selectedAssignedStage == null) return@launch
                val assignedProtocolId = assignedProtocol.assignedProtocol.id
                val sessionStageState = state.assignedSessionStageState ?: return@launch
                val vcdSession = state.vcdSession ?: return@launch
                // Blocks are held as index-to-block pairs, and only the blocks are sent.
                val vcdSessionBlocks = state.vcdSessionBlocks.map { it.second }
                val vcdSessionState = state.vcdSessionState ?: return@launch
                val selectedPhase = state.selectedPhase ?: return@launch
                val stageId = selectedPhase.phase.stageId
                val phaseId = selectedPhase.phase.id

                val domainAssignedSessionStageState =
                    assignedSessionStageStateUiModelToAssignedSessionStageStateModelMapper.map(sessionStageState)
                val domainAssignedVCDSession = assignedVCDSessionUiModelToAssignedVCDSessionModelMapper.map(vcdSession)
                val domainAssignedVCDSessionBlocks =
                    assignedVCDSessionBlockUiModelToAssignedVCDSessionBlockModelMapper.mapAll(vcdSessionBlocks)
                val domainAssignedVCDSessionState =
                    assignedVCDSessionStateUiModelToAssignedVCDSessionStateModelMapper.map(vcdSessionState)
                // Group states recorded for this session are saved along with the VCD session.
                // Unlike in the group-state save, they are not cleared afterwards.
                val domainAssignedGroupStates =
                    assignedGroupStateUiModelToAssignedGroupStateModelMapper.mapAll(state.groupStates.toList())
                val sessionStartedAt = state.sessionStartedAt ?: OffsetDateTime.now(state.timeZone)
                val sessionFinishedAt = OffsetDateTime.now(state.timeZone)
                val sessionId = assignedProtocolSession.id

                val flow = saveGeneralizationSession.executeAsFlow(
                    SaveGeneralizationSession.Params(
                        assignedProtocolId,
                        domainAssignedSessionStageState,
                        domainAssignedVCDSession,
                        domainAssignedVCDSessionBlocks,
                        domainAssignedVCDSessionState,
                        domainAssignedGroupStates,
                        sessionStartedAt,
                        sessionFinishedAt,
                        sessionId,
                        stageId,
                        phaseId,
                    )
                )
                // On success or error, the session id is renewed and the optional callback runs.
                // The VCD session stays in the state until onGeneralizationFinished clears it.
                val onSaved: () -> Unit = {
                    resetProtocolSession()
                    action.onSaved?.invoke()
                }
                flow.launchWithCallbacks(
                    viewModelScope,
                    onSuccess = { onSaved() },
                    onError = { onSaved() },
                )
                loadingTracker.track(flow)

                executeSync.execute(ExecuteSync.Params(state.clientId, Type.PROTOCOL))
            }
        }
    }

    // Saves a maintenance session and needs a selected phase, a selected stage and a stage session
    // state. It advances each touched interval stimulus from this session's reactions and sends
    // the result with the reactions and stimulus states.
    private fun saveMaintenanceSession(action: SaveMaintenanceSessionAction) {
        withState { state ->
            viewModelScope.launch {
                val selectedPhase = state.selectedPhase ?: return@launch
                val stageId = selectedPhase.phase.stageId
                val phaseId = selectedPhase.phase.id
                val assignedStage = state.selectedAssignedStage ?: return@launch
                val sessionStageState = state.assignedSessionStageState ?: return@launch

                val now = OffsetDateTime.now(state.timeZone)
                // The day session is the selected stage's session for today's date in the state's
                // time zone. With none for today, the uuid is null and is sent as null.
                val assignedDaySessionUuid = state.selectedAssignedStage
                    ?.assignedDaySessions
                    ?.firstOrNull { it.assignedDaySession.date == now.toLocalDate() }
                    ?.assignedDaySession
                    ?.uuid

                val assignedStimuli = state.assignedStimuli
                val stimulusStates = state.stimulusStates
                // Intervals are sorted by typeId, so the first interval with a larger typeId is
                // the next one in order.
                val intervals = state.maintenancePhaseIntervals
                    .map { it.interval }
                    .sortedBy { it.typeId }
                val intervalStimuli = state.maintenancePhaseIntervals
                    .flatMap { it.intervalStimuli }
                    .map { it.intervalStimulus }
                val today = OffsetDateTime.now(state.timeZone).toLocalDate()
                val stimulusStateUuids = stimulusStates.map { it.stimulusUuid }

                // Only stimuli that have a stimulus state are updated; the rest are not sent.
                val updatedIntervalStimuli = intervalStimuli
                    .filter { it.stimulusUuid in stimulusStateUuids }
                    .map { intervalStimulus ->
                        val interval = intervals.firstOrNull { it.id == intervalStimulus.intervalId }
                        // A stimulus whose interval is not in the list is dropped.
                        if (interval == null) {
                            null
                        } else {
                            // The first reaction found for the stimulus decides the update. With
                            // no reaction, the stimulus is sent unchanged.
                            val assignedStimulus = assignedStimuli
                                .firstOrNull { it.stimulusUuid == intervalStimulus.stimulusUuid }
                            if (assignedStimulus == null) {
                                intervalStimulus
                            } else {
                                val nextInterval = intervals.firstOrNull { it.typeId > interval.typeId }
                                // With iterationCount 3, an iterationIndex of 1 becomes 2 and
                                // stays in this interval, while 2 becomes 3 and reaches the count.
                                val iterationIndex = intervalStimulus.iterationIndex + 1L
                                // Below the count, the reaction must be the phase checklist's
                                // himself answer to advance; then the index rises and the answer
                                // is appended. Any other answer resets the index to 0 and clears
                                // the answers. If the checklist has no himself answer, the
                                // stimulus is dropped from the save.
                                if (iterationIndex != interval.iterationCount) {
                                    val checklist = selectedPhase.checklist
                                    val himselfAnswer = state.userChecklistAnswers
                                        .filter { it.checklistId == checklist.id }
                                        .firstOrNull { it.isHimself }
                                    if (himselfAnswer == null) {
                                        null
                                    } else {
                                        val isHimself = assignedStimulus.answerId == himselfAnswer.id
                                        val answers: List<Long>
                                        if (!isHimself) {
                                            answers = emptyList()
                                        } else {
                                            val answerIds = intervalStimulus.answers.toMutableList()
                                            answerIds.add(assignedStimulus.answerId)
                                            answers = answerIds
                                        }
                                        intervalStimulus.copy(
                                            iterationIndex = if (isHimself) iterationIndex else 0L,
                                            answers = answers,
                                        )
                                    }
                                } else if (nextInterval == null) {
                                    // At the count with no later interval, the stimulus stays in
                                    // the last interval at the count, and the answer is appended
                                    // without checking which answer it is.
                                    val answers = intervalStimulus.answers.toMutableList()
                                    answers.add(assignedStimulus.answerId)
                                    intervalStimulus.copy(
                                        iterationIndex = iterationIndex,
                                        answers = answers,
                                    )
                                } else {
                                    // At the count with a later interval, the stimulus moves to
                                    // that interval and starts again at iteration 0 with no
                                    // answers. This branch does not look at the answer either.
                                    intervalStimulus.copy(
                                        intervalId = nextInterval.id,
                                        iterationIndex = 0L,
                                        answers = emptyList(),
                                    )
                                }
                            }
                        }
                    }
                    .filterNotNull()
                    .map { intervalStimulus ->
                        val stimulusState = stimulusStates
                            .firstOrNull { it.stimulusUuid == intervalStimulus.stimulusUuid }
                        // Every sent stimulus is stamped with today's date. isReturned is true
                        // when the stimulus state has isMovedToPrevPhase true, which
                        // onMoveStimulusToPreviousPhase sets.
                        intervalStimulus.copy(
                            lastSessionAt = today,
                            isReturned = stimulusState?.isMovedToPrevPhase == true,
                        )
                    }

                // The protocol id comes from the assigned stage here, while the other saves take
                // it from assignedProtocol.
                val assignedProtocolId = assignedStage.assignedStage.assignedProtocolId
                val domainAssignedSessionStageState =
                    assignedSessionStageStateUiModelToAssignedSessionStageStateModelMapper.map(sessionStageState)
                val domainAssignedStimuli = assignedStimulusUiModelToAssignedStimulusModelMapper.mapAll(assignedStimuli.toList())
                val domainStimulusStates =
                    assignedStimulusStateUiModelToAssignedStimulusStateModelMapper.mapAll(stimulusStates.toList())
                val domainIntervalStimuli =
                    intervalStimulusUiModelToIntervalStimulusModelMapper.mapAll(updatedIntervalStimuli)
                val sessionStartedAt = state.sessionStartedAt ?: OffsetDateTime.now(state.timeZone)
                val sessionFinishedAt = OffsetDateTime.now(state.timeZone)
                val sessionId = assignedProtocolSession.id

                val flow = saveMaintenanceSession.executeAsFlow(
                    SaveMaintenanceSession.Params(
                        assignedDaySessionUuid,
                        assignedProtocolId,
                        domainAssignedSessionStageState,
                        domainAssignedStimuli,
                        domainStimulusStates,
                        domainIntervalStimuli,
                        sessionStartedAt,
                        sessionFinishedAt,
                        sessionId,
                        stageId,
                        phaseId,
                    )
                )
                // The callback only reports completion; the session id, reactions and stimulus
                // states are left as they are. onClearSessionState is the event that drops
                // stimulus states and renews the id.
                val onSaved: () -> Unit = {
                    action.onSaved?.invoke()
                }
                flow.launchWithCallbacks(
                    viewModelScope,
                    onSuccess = { onSaved() },
                    onError = { onSaved() },
                )
                loadingTracker.track(flow)

                executeSync.execute(ExecuteSync.Params(state.clientId, Type.PROTOCOL))
            }
        }
    }

    // Drops the VCD session, its blocks, its state and the completion flag, then renews the
    // session id. The next answered block therefore starts a new VCD session under a new id.
    private fun onGeneralizationFinished() {
        setState {
            copy(
                vcdSession = null,
                vcdSessionBlocks = emptySet(),
                vcdSessionState = null,
                isVcdSessionCompleted = false,
            )
        }
        resetProtocolSession()
    }

    // Sends from a launched coroutine, so the caller does not suspend. restoreGroupSession relies
    // on this when it sends from inside a state update.
    fun submitAction(action: StageViewEvent) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    // Sends the same way, and effects wait in the buffer until the screen takes them.
    fun submitUiEffect(uiEffect: StageUiEffect) {
        viewModelScope.launch {
            effectChannel.send(uiEffect)
        }
    }

    // Replaces the stage session state with one for this stage under the current session id, where
    // isPassed is true only when the stage's statusId is 2. Each handler that records input calls
    // it, so the save paths find a state to send.
    private fun beginStageSession(assignedStage: AssignedStage) {
        val sessionStageState = AssignedSessionStageState(
            protocolId = assignedStage.protocolId,
            stageId = assignedStage.stageId,
            assignedStageId = assignedStage.id,
            assignedSessionUuid = assignedProtocolSession.id,
            isPassed = assignedStage.statusId == 2L,
        )
        setState { copy(assignedSessionStageState = sessionStageState) }
    }

    // Adds or replaces this group's state for the current session, while a group with no levelUuid
    // gets none. Without an action, as when called from onBlockAnswered, moveBack and moveForward
    // are null rather than false.
    private fun selectGroup(
        group: Group,
        action: StageViewEvent? = null,
    ) {
        withState { state ->
            val levelUuid = group.levelUuid
            if (levelUuid != null) {
                val groupStates = state.groupStates.toMutableSet()
                // One state per group in a session (the table keeps the first): a move replaces it.
                groupStates.removeAll { it.groupUuid == group.uuid && it.assignedSessionUuid == assignedProtocolSession.id }
                groupStates.add(
                    AssignedGroupState(
                        protocolId = group.protocolId,
                        groupUuid = group.uuid,
                        levelUuid = levelUuid,
                        assignedSessionUuid = assignedProtocolSession.id,
                        moveBack = action?.let { it is PreviousGroupAction },
                        moveForward = action?.let { it is NextGroupAction },
                    )
                )
                setState { copy(groupStates = groupStates) }
            }
        }
    }

    // Sets the state of a stimulus for the selected stage, keyed by stimulusUuid; nothing happens
    // without a selected stage. Passing MoveStimulusToPreviousPhaseAction sets isMovedToPrevPhase
    // true, any other action sets it false, and no action leaves it null.
    private fun selectStimulus(stimulus: Stimulus, action: StageViewEvent? = null) {
        withState { state ->
            val selectedStage = state.selectedAssignedStage
            if (selectedStage != null) {
                val stimulusState = AssignedStimulusState(
                    protocolId = stimulus.protocolId,
                    stageId = stimulus.stageId,
                    phaseId = stimulus.phaseId,
                    stimulusId = stimulus.id,
                    stimulusUuid = stimulus.uuid,
                    stimulusGlobalUuid = stimulus.globalUuid,
                    assignedStageId = selectedStage.assignedStage.id,
                    assignedSessionUuid = assignedProtocolSession.id,
                    index = stimulus.index,
                    description = stimulus.description,
                    isMovedToPrevPhase = action?.let { it is MoveStimulusToPreviousPhaseAction },
                )
                var isReplaced = false
                // An existing state for the same stimulus is replaced in place, whatever session
                // it came from; otherwise the new state is added.
                val stimulusStates = state.stimulusStates.map { existing ->
                    if (existing.stimulusUuid == stimulusState.stimulusUuid) {
                        isReplaced = true
                        stimulusState
                    } else {
                        existing
                    }
                }.toMutableSet()
                if (!isReplaced) {
                    stimulusStates.add(stimulusState)
                }
                setState { copy(stimulusStates = stimulusStates) }
            }
        }
    }

    // The session counts as complete once it holds 9 blocks, matching the check in
    // onBlockAnswered.
    private fun updateVcdSessionCompletion() {
        setState { copy(isVcdSessionCompleted = vcdSessionBlocks.size == 9) }
    }

    // Runs when a group is selected and rebuilds today's VCD session from the group's stored day
    // sessions, unless a session is already under way.
    private fun restoreGroupSession() {
        setState {
            // onBlockAnswered fills blockIndexes. A state with answered blocks means the session
            // in the state is in progress, so it is kept as it is, start time included.
            if (vcdSessionState?.blockIndexes?.isNotEmpty() == true) {
                return@setState this
            }

            val levelAndGroup = generalizationPhaseLevels
                .flatMap { level -> level.groups.map { group -> level to group } }
                .firstOrNull { (_, group) -> group.group.uuid == selectedGroupUuid }
            val level = levelAndGroup?.first
            val group = levelAndGroup?.second

            // Today's day session, in the state's time zone, supplies the group's VCD sessions.
            // Only those on the group's current level count, and the one with the highest index is
            // taken.
            val lastVcdSession = group?.daySessions
                ?.firstOrNull { it.assignedDaySession.date == LocalDate.now(timeZone) }
                ?.assignedVCDSessions
                ?.filter { it.assignedVCDSession.levelUuid == group.group.levelUuid }
                ?.maxByOrNull { it.assignedVCDSession.index }

            // A finished session (9 blocks) starts a new one with the next index
            val nextSessionIndex = if (lastVcdSession != null) {
                // A last index of 4 with totalCount 9 gives 5, while with totalCount 6 the index
                // stays 4 and that session is resumed. With no session today, sessionIndex is
                // kept.
                var index = lastVcdSession.assignedVCDSession.index
                if (lastVcdSession.assignedVCDSession.totalCount == 9L) {
                    index += 1L
                }
                index
            } else {
                sessionIndex
            }

            // Only an unfinished session is resumed. Its stored blocks are loaded keyed by block
            // index, so onBlockAnswered can replace them by index.
            val vcdSession = if (lastVcdSession != null) {
                lastVcdSession.assignedVCDSession.takeIf { it.totalCount != 9L }
            } else {
                null
            }

            val blocks = lastVcdSession?.let { detailed ->
                if (detailed.assignedVCDSession.totalCount == 9L) {
                    emptySet()
                } else {
                    detailed.assignedVCDSessionBlocks.map { block -> block.index to block }.toSet()
                }
            } ?: emptySet()

            // The level with the lowest index counts as the first level.
            val firstLevel = generalizationPhaseLevels.minByOrNull { it.level.index }?.level

            if (vcdSession != null) {
                // Queues UnfinishedSessionFoundAction from inside the state update. The loop
                // handles it later, and onUnfinishedSessionFound shows the dialog once.
                submitAction(UnfinishedSessionFoundAction)
            }

            // On the first level, isPrevLevelAvailable is true only when the phase has a checklist
            // whose sid is not 4; any other level gives true. If the group's level is not found
            // and there are no levels, both sides are null and the first-level rule applies.
            val isPrevLevelAvailable = if (level?.level?.index == firstLevel?.index) {
                val checklist = selectedPhase?.checklist
                checklist != null && checklist.sid != 4L
            } else {
                true
            }

            // The start time is reset to now on each restore, replacing the one set by
            // onSelectGroup.
            copy(
                vcdSession = vcdSession,
                vcdSessionBlocks = blocks,
                isPrevLevelAvailable = isPrevLevelAvailable,
                sessionStartedAt = OffsetDateTime.now(timeZone),
                sessionIndex = nextSessionIndex,
            )
        }
    }

    private fun clearStimulusStates() {
        setState { copy(stimulusStates = emptySet()) }
    }

    // Emptying groupStates also lifts the block that onSelectGroup puts on switching groups.
    private fun clearGroupStates() {
        setState { copy(groupStates = emptySet()) }
    }

    private fun clearSessionStartedAt() {
        setState { copy(sessionStartedAt = null) }
    }

    // Returns the negation of the use case's Boolean, and an error gives false.
    suspend fun getIsProtocolNotChangedOnServer(
        assignedProtocolId: Long,
        currentProtocolVersion: Long,
    ): Boolean {
        val result = getIsProtocolNotChangedOnServerUseCase.invoke(
            GetIsProtocolNotChangedOnServer.Params(assignedProtocolId, currentProtocolVersion)
        )
        return when (result) {
            is DataResult.Success -> !result.data
            is DataResult.Error -> false
        }
    }

    // Clears the flag so that a later unfinished session can show the dialog again.
    private fun onCloseSessionDialog(action: CloseSessionDialogAction) {
        setState { copy(isUnfinishedSessionDialogShown = false) }
    }

    private fun onFinishGeneralization(action: FinishGeneralizationAction) {
        onGeneralizationFinished()
    }

    // Clears the group uuid. The subscription on selectedGroupUuid starts nothing for null, so
    // this does not itself clear selectedGroup.
    private fun resetStageView(action: ResetStageViewAction) {
        setState { copy(selectedGroupUuid = null) }
    }

    // Records the answer to one block of a VCD session. It needs a protocol, a selected stage, a
    // selected group and a selected phase.
    private fun onBlockAnswered(action: BlockAnsweredAction) {
        withState { state ->
            val assignedProtocol = state.assignedProtocol ?: return@withState
            val assignedStage = state.selectedAssignedStage ?: return@withState
            val protocol = assignedProtocol.protocol.protocol
            val selectedGroup = state.selectedGroup ?: return@withState

            // With no session in the state, a new one is made from a random uuid, the sessionIndex
            // set by restoreGroupSession, the group's current level and today's day session (null
            // if none). It is stored only if an answer id is found below.
            val vcdSession = state.vcdSession ?: run {
                val currentProtocol = state.assignedProtocol?.protocol?.protocol
                val currentGroup = state.selectedGroup
                val levelUuid = currentGroup?.group?.levelUuid
                if (currentProtocol != null && currentGroup != null && levelUuid != null) {
                    val currentTime = OffsetDateTime.now(state.timeZone)
                    val today = OffsetDateTime.now(state.timeZone)
                    val assignedDaySessionUuid = state.selectedAssignedStage
                        ?.assignedDaySessions
                        ?.firstOrNull { it.assignedDaySession.date == today.toLocalDate() }
                        ?.assignedDaySession
                        ?.uuid
                    AssignedVCDSession(
                        uuid = UUID.randomUUID().toString(),
                        protocolId = currentProtocol.id,
                        index = state.sessionIndex,
                        levelUuid = levelUuid,
                        groupUuid = currentGroup.group.uuid,
                        assignedDaySessionUuid = assignedDaySessionUuid,
                        startedAt = currentTime,
                    )
                } else {
                    null
                }
            } ?: return@withState

            val selectedPhase = state.selectedPhase ?: return@withState
            val checklistAnswers = state.userChecklistAnswers
                .filter { it.checklistId == selectedPhase.checklist.id }

            // The answer id comes from the phase checklist's answers by sid. For 1 it is the
            // himself answer or the first answer that is not himself. For 4 it is the himself
            // answer, the prompt answer, or the first answer that is neither, with himself checked
            // first. Any other sid, or no matching answer, gives null, and the tap records
            // nothing.
            val answerId = when (selectedPhase.checklist.sid) {
                1L -> if (action.isHimself) {
                    checklistAnswers.firstOrNull { it.isHimself }?.id
                } else {
                    checklistAnswers.firstOrNull { !it.isHimself }?.id
                }
                4L -> when {
                    action.isHimself -> checklistAnswers.firstOrNull { it.isHimself }?.id
                    action.isPrompt -> checklistAnswers.firstOrNull { it.isPrompt }?.id
                    else -> checklistAnswers.firstOrNull { !it.isHimself && !it.isPrompt }?.id
                }
                else -> null
            }

            val blockUuid = UUID.randomUUID().toString()
            if (answerId != null) {
                val block = AssignedVCDSessionBlock(
                    uuid = blockUuid,
                    protocolId = protocol.id,
                    index = action.blockIndex,
                    sessionUuid = vcdSession.uuid,
                    targetStimulusUuid = action.sampleUuid,
                    selectedStimulusUuid = action.choiceUuid,
                    isHimself = action.isHimself,
                    isPrompt = action.isPrompt,
                    answerId = answerId,
                )
                // Blocks are keyed by blockIndex, so answering an index again replaces its block.
                // With blocks 0 to 7 held, answering 8 gives 9 blocks and completes the session,
                // while answering 3 again keeps 8. The set keeps sorted order with the new block
                // last.
                val blocks = state.vcdSessionBlocks.sortedBy { it.first }.toMutableSet()
                blocks.removeAll { (index, _) -> index == action.blockIndex }
                blocks.add(action.blockIndex to block)

                val vcdSessionState = state.vcdSessionState ?: AssignedVCDSessionState(
                    protocolId = protocol.id,
                    assignedSessionUuid = assignedProtocolSession.id,
                    assignedVCDSessionUuid = vcdSession.uuid,
                )
                // blockIndexes grows here with each answered index, which is what makes
                // restoreGroupSession keep an in-progress session.
                val blockIndexes = vcdSessionState.blockIndexes.toMutableSet()
                blockIndexes.add(action.blockIndex)
                val updatedVcdSessionState = vcdSessionState.copy(blockIndexes = blockIndexes)
                val isCompleted = blocks.size == 9

                // The session, blocks, state and completion flag are written together, and an
                // existing start time is kept.
                setState {
                    copy(
                        vcdSession = vcdSession,
                        isVcdSessionCompleted = isCompleted,
                        vcdSessionBlocks = blocks,
                        vcdSessionState = updatedVcdSessionState,
                        sessionStartedAt = state.sessionStartedAt ?: OffsetDateTime.now(state.timeZone),
                    )
                }
                // The group gets a state for this session with no move flags, so a group-state
                // save also covers groups answered through blocks.
                selectGroup(selectedGroup.group)
                beginStageSession(assignedStage.assignedStage)
            }
        }
    }

    // Switching groups is refused while group states are unsaved; instead the screen gets
    // UnsavedGroupStatesEffect with the requested uuid. Otherwise the uuid is set, which starts
    // observeGroup through the subscription in init, and a start time is set if none exists.
    private fun onSelectGroup(action: SelectGroupAction) {
        withState { state ->
            if (state.groupStates.isNotEmpty()) {
                submitUiEffect(UnsavedGroupStatesEffect(action.groupUuid))
            } else {
                setState {
                    copy(
                        selectedGroupUuid = action.groupUuid,
                        sessionStartedAt = sessionStartedAt ?: OffsetDateTime.now(timeZone),
                    )
                }
            }
        }
    }

    // Drops stimulus states and the start time and renews the session id, while reactions in
    // assignedStimuli and group states stay.
    private fun onClearSessionState() {
        clearStimulusStates()
        clearSessionStartedAt()
        resetProtocolSession()
    }
}
