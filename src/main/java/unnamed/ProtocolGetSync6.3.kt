/*
 * Turns the phases of an assigned-protocol response into local interval, mastering-condition and
 * phase-settings records, and hands each kind to its save use case as one batch. Each mapping
 * method first resolves the protocol from its server id, then resolves each phase (and, for
 * intervals, each interval type) from its server id. Any lookup that returns null makes
 * requireNotNull throw IllegalArgumentException, which stops the batch before anything is saved.
 * So protocols, phases and interval types must already be stored before these methods run.
 */
package unnamed

import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings
import online.solvomex.domain.common.protocol.model.Interval
import online.solvomex.domain.common.protocol.model.IntervalType
import online.solvomex.domain.common.protocol.model.createDTTMasteringCondition
import online.solvomex.domain.common.protocol.model.createDTTPhaseMasteringCondition
import online.solvomex.domain.common.protocol.model.createDTTPhaseSettings
import online.solvomex.domain.common.protocol.model.createInterval

class ProtocolGetSync6(
    private val assignedProtocolStore: AuthManager,
    private val apiClient: ProtocolRepository,
    private val protocolRepository: ChecklistDao,
    private val stageRepository: DeleteGlobalStimuliByProtocolExceptSIds,
    private val answerStore: AnswerStore,
    private val checklistCache: DeleteStimuliByPhaseExceptDescriptions,
    private val checklistCache2: ChecklistCache,
    private val protocolStore: AssignedProtocolStore,
    private val stageStore: GetAssignedStageByStage,
    private val phaseStore: GetChecklistAnswerByUserAndSId,
    private val answerRepository: GetChecklistBySid,
    private val assignmentRepository: SaveChecklists,
    private val clock: SyncClock,
    private val dayRepository: GetGlobalStimulusByUuid,
    private val checklistAnswerCache: GetIntervalByPhaseAndType,
    private val getIntervalTypeBySId: GetIntervalTypeBySId,
    private val getPhaseBySId: GetPhaseBySId,
    private val intervalStore: SaveIntervals,
    private val intervalTypeStore: SaveIntervalTypes,
    private val intervalTypeSaver: SavePhases,
    private val levelRepository: SavePhaseMasteringConditions,
    private val phaseSettingsStore: SavePhaseSettings,
    private val masteryRepository: SavePhaseTypes,
    private val promptRepository: SavePrompts,
    private val phaseSaver: SaveProtocol,
    private val saveSkillField: SaveSkillField,
) : BaseUseCase() {

    /**
     * Saves interval types in one call. These must be stored before saveIntervals runs, because it
     * looks up each interval's type by server id.
     */
    suspend fun saveIntervalTypes(types: Array<IntervalType>) {
        intervalTypeStore.invoke(SaveIntervalTypes.Params(types.toList()))
    }


    /**
     * Only phases with typeId 3 add intervals. Their interval lists are merged into one list, and
     * each entry is mapped to local protocol, phase and interval-type ids.
     */
    suspend fun saveIntervals(protocolSId: Long, phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>) {
        val protocol = requireNotNull(getProtocol(protocolSId))
        val phaseSIds = phases.filter { it.typeId == 3L }.map { it.intervals }.flatten()
        saveIntervalsBatch(phaseSIds.map {
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(it.phaseId)))
            val intervalType = requireNotNull(getIntervalTypeBySId(GetIntervalTypeBySId.Params(it.type.id)))
            // The lookups run before distinctBy, so a duplicate interval can still throw.
            // Deduplication keeps the first interval per sid: two type-3 phases that both list
            // interval sid 7 produce one record.
            createInterval(it.id, protocol.id, phase.id, intervalType.id, it.iterationCount)
        }.distinctBy { it.sid }.toTypedArray())
    }

    suspend fun saveIntervalsBatch(intervals: Array<Interval>) {
        intervalStore.invoke(SaveIntervals.Params(intervals.toList()))
    }

    /**
     * Phases without a transferCondition return null and are dropped by mapNotNull before their
     * phase lookup. So a phase that cannot be resolved only throws if it carries a condition.
     */
    suspend fun savePhaseMasteringCondition(protocolSId: Long, phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>) {
        val protocol = requireNotNull(getProtocol(protocolSId))
        saveMasteringConditionsBatch(phases.mapNotNull {
            val transferCondition = it.transferCondition ?: return@mapNotNull null
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(it.id)))
            // The condition's server id, trial count, session count and ratio are copied unchanged
            // into the mastering condition.
            createDTTPhaseMasteringCondition(
                phase.id,
                protocol.id,
                createDTTMasteringCondition(
                    transferCondition.id,
                    transferCondition.trialCount,
                    transferCondition.sessionCount,
                    transferCondition.ratio,
                ),
            )
        }.toTypedArray())
    }

    suspend fun saveMasteringConditionsBatch(conditions: Array<DTTPhaseMasteringCondition>) {
        levelRepository.invoke(SavePhaseMasteringConditions.Params(conditions.toList()))
    }

    /**
     * Unlike the other two mappings, every phase here gets a settings record, without filtering.
     * An empty phase list still makes one save call with an empty list.
     */
    suspend fun savePhaseSettings(protocolSId: Long, phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>) {
        val protocol = requireNotNull(getProtocol(protocolSId))
        savePhaseSettingsBatch(phases.map {
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(it.id)))
            createDTTPhaseSettings(
                protocolId = protocol.id,
                phaseId = phase.id,
                isFieldsEnabled = it.isFieldsEnabled,
                minFieldCount = it.minFieldCount,
                maxFieldCount = it.maxFieldCount,
                executionSecondsLimit = it.executionSecondsLimit,
            )
        }.toTypedArray())
    }

    /**
     * The array is copied to a list for the Params, as in the other batch methods.
     */
    suspend fun savePhaseSettingsBatch(settings: Array<DTTPhaseSettings>) {
        phaseSettingsStore.invoke(SavePhaseSettings.Params(settings.toList()))
    }
}
