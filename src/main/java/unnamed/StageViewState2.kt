package unnamed

import online.solvomex.domain.common.user.model.ClientDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedGroupState
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionStageState
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.GroupDetailed
import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed
import online.solvomex.ui.screen.common.protocol.model.LevelDetailed
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * State of the VCD stage page (StageViewModel2) for one client's assigned protocol: the chosen
 * stage, phase and group, the generalization levels or maintenance intervals, and the answers of
 * the running session (VCD blocks keyed by block index, group and stimulus states).
 */
data class StageViewState2 @JvmOverloads constructor(
    val assignedProtocolId: Long,
    val clientId: Long,
    val assignedProtocol: AssignedProtocolDetailed? = null,
    val client: ClientDetailed? = null,
    val isConnected: Boolean = false,
    val isLoading: Boolean = false,
    val userChecklistAnswers: List<ChecklistAnswer> = emptyList(),
    val selectedAssignedStage: AssignedStageDetailed? = null,
    val selectedPhase: PhaseDetailed? = null,
    val selectedGroupUuid: String? = null,
    val selectedGroup: GroupDetailed? = null,
    val generalizationPhaseLevels: List<LevelDetailed> = emptyList(),
    val maintenancePhaseIntervals: List<IntervalDetailed> = emptyList(),
    val assignedSessionStageState: AssignedSessionStageState? = null,
    val assignedStimuli: Set<AssignedStimulus> = emptySet(),
    val stimulusStates: Set<AssignedStimulusState> = emptySet(),
    val groupStates: Set<AssignedGroupState> = emptySet(),
    val vcdSession: AssignedVCDSession? = null,
    val vcdSessionBlocks: Set<Pair<Long, AssignedVCDSessionBlock>> = emptySet(),
    val vcdSessionState: AssignedVCDSessionState? = null,
    val isVcdSessionCompleted: Boolean = false,
    val sessionIndex: Long = 0L,
    val isPrevLevelAvailable: Boolean = false,
    val isUnfinishedSessionDialogShown: Boolean = false,
    val isStageSummaryVisible: Boolean = false,
    val isPhaseSummaryVisible: Boolean = false,
    val sessionStartedAt: OffsetDateTime? = null,
    val timeZone: ZoneId = ZoneId.systemDefault(),
    // Set by the stage's reducers (SetAssignedStageReducer, AssignBlockIdsUpdate, NegateFlagReducer,
    // StartNewSessionReducer, ClearFlagReducer, BlockSetUpdate, SetOneUpdate, SelectPhaseReducer); the page reads none of them.
    val selectedStageId: Long? = null,
    val selectedPhaseId: Long? = null,
    val unavailableBlockIndexes: Set<Long> = emptySet(),
    val isExpandedMaintainedStimuli: Boolean = false,
    val isStageSaved: Boolean = false,
    val selectedBlockIndexes: Set<Long> = emptySet(),
    val selectedStimuli: Set<Long> = emptySet(),
) : ProtocolState
