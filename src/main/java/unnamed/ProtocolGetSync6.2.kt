/*
 * Turns the stage phases of an assigned-protocol response into local global stimuli, interval
 * stimuli and interval types, and hands them to the injected save use cases. saveIntervalStimuli
 * keeps the phases whose typeId is 3 and clears each matching local phase. It then flattens their
 * stimuli into entries of phase SId, interval type SId and stimulus, and resolves each entry
 * through the phase, interval type, interval and local stimulus lookups. The resulting
 * IntervalStimulus values go to saveIntervalStimulusArray. saveIntervalTypes derives deduplicated
 * interval types from the same phases, and those types and intervals must already be stored,
 * because any missing lookup fails through requireNotNull.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.IntervalStimulus
import online.solvomex.domain.common.protocol.model.createIntervalStimulus
import online.solvomex.domain.common.protocol.model.createIntervalType

/**
 * Each constructor dependency is invoked like a function with its own Params object, and the
 * methods below call them in sequence.
 */
internal class ProtocolGetSync6(
    val clock: SyncClock,
    val protocolRepository: ProtocolStateUpdater,
    val assignedStageStore: GetProtocolBySId,
    val assignedProtocolStore: GetAssignedDaySessionByAssignedStageAndDate,
    val assignedAssignmentStore: GetDTTDaySessionById,
    val assignedDaySessionStore: GetAssignedDaySessionByAssignedAndDate,
    val assignedStageTaskStore: GetAssignedStageTaskByAssignedStageAndSId,
    val stageTaskStore: GetAssignedStageTaskByTaskIdAndDate,
    val stageStore: GetStageById,
    val phaseStore: GetStageBySId,
    val answerStore: GetChecklistAnswerByUserAndSId,
    val answerCache: GetChecklistBySid,
    val taskCache: GetChecklistAnswerByUserClientIdEntity,
    val taskScoreStore: GetAssignedStageTaskScoreTaskByDate,
    val stageRepository: DeleteGlobalStimuliByProtocolExceptSIds,
    val checklistAnswerCache: GetIntervalByPhaseAndType,
    val getIntervalTypeBySId: GetIntervalTypeBySId,
    val assignmentRepository: SaveChecklists,
    val stimulusStore: GetPhaseBySId,
    val stageStateRepository: ProtocolSidsUseCase,
    val dayRepository: GetStimulusByPhaseAndGlobalUuid,
    val taskResultRepository: UpdateDescriptions,
    val globalStimulusSync: SaveGlobalStimuli,
    val taskResponseRepository: PhaseUpdater,
    val intervalStimulusSync: SaveIntervalStimuli,
    val stageSync: PostStages,
    val intervalTypeSync: SaveIntervalTypes
) : BaseUseCase() {

    /**
     * Wraps the vararg into one list for a single save call, so calling with no arguments still
     * invokes the save with an empty list.
     */
    suspend fun saveGlobalStimuli(vararg stimuli: GlobalStimulus) {
        globalStimulusSync(params = SaveGlobalStimuli.Params(stimuli.toList()))
    }

    suspend fun saveIntervalStimuli(
        protocolSId: Long,
        dttPhases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        // An unknown protocol SId throws IllegalArgumentException before any phase is cleared.
        val protocol = requireNotNull(fetchProtocol(protocolSId))
        // Phases with any other typeId are skipped, both here and in saveIntervalTypes.
        val dttIntervalPhases = dttPhases.filter { it.typeId == 3L }
        dttIntervalPhases.forEach {
            // Every matching phase is cleared before any entry is resolved, so an unknown phase
            // SId later in the list aborts after earlier phases have already been cleared.
            val phase = requireNotNull(
                stimulusStore(
                    params = GetPhaseBySId.Params(it.id)
                )
            )
            clearPhases(phase.id)
        }
        // Phase SId, interval type SId and the response stimulus; phases without own stimuli use their intervals' stimuli
        val stimulusEntries: List<Triple<Long, Long?, Any>> = dttIntervalPhases.flatMap { phase ->
            val stimuli = phase.stimuli.map { stimulus ->
                Triple(phase.id, stimulus.intervalTypeId, stimulus)
            }
            // For example, a phase with two stimuli gives two entries, each using its stimulus's
            // intervalTypeId. A phase with no stimuli but two intervals of one stimulus each gives
            // two entries typed by interval.type.id.
            if (stimuli.isEmpty()) {
                phase.intervals.flatMap { interval ->
                    interval.stimuli.map {
                        Triple(phase.id, interval.type.id, it)
                    }
                }
            } else {
                stimuli
            }
        }
        val intervalStimuli = stimulusEntries.map { (phaseSId, intervalTypeSId, stimulus) ->
            val globalUuid = requireNotNull(
                when (stimulus) {
                    is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Stimulus -> stimulus.globalUuid
                    is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Interval.Stimulus -> stimulus.globalUuid
                    else -> null
                }
            )
            // Interval-level stimuli carry no iteration index, so they get 0.
            val iterationIndex = requireNotNull(
                when (stimulus) {
                    is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Stimulus -> stimulus.iterationIndex
                    is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Interval.Stimulus -> 0L
                    else -> null
                }
            )
            // Only phase-level stimuli supply the previous session date, passed session count and
            // answers. Interval-level ones leave the date and count null and the answers empty.
            val phaseStimulus = stimulus as? AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Stimulus
            // LocalDate.parse accepts ISO text such as 2020-01-31 and throws
            // DateTimeParseException otherwise.
            val previousSessionDate = phaseStimulus?.previousSessionDate?.let { LocalDate.parse(it) }
            val passedSessionCount = phaseStimulus?.passedSessionCount
            val intervalAnswers = phaseStimulus?.intervalAnswers ?: emptyList()
            val phase = requireNotNull(
                stimulusStore(
                    params = GetPhaseBySId.Params(phaseSId)
                )
            )
            // A phase-level stimulus with a null intervalTypeId fails here and aborts the whole
            // save.
            val intervalType = requireNotNull(
                getIntervalTypeBySId(
                    params = GetIntervalTypeBySId.Params(requireNotNull(intervalTypeSId))
                )
            )
            // The interval is matched by local phase id and local interval type id, not by the
            // response's SIds.
            val interval = requireNotNull(
                checklistAnswerCache(
                    params = GetIntervalByPhaseAndType.Params(phase.id, intervalType.id)
                )
            )
            // Finds the stored stimulus with the same global UUID in this phase; the result uses
            // its local uuid.
            val localStimulus = requireNotNull(
                dayRepository(
                    params = GetStimulusByPhaseAndGlobalUuid.Params(phase.id, globalUuid)
                )
            )
            createIntervalStimulus(
                protocol.id,
                phase.id,
                localStimulus.uuid,
                interval.id,
                iterationIndex,
                previousSessionDate,
                passedSessionCount = passedSessionCount,
                answers = intervalAnswers
            )
        }
        // Nothing is saved unless every entry resolves, because one failed lookup throws before
        // this call.
        saveIntervalStimulusArray(*intervalStimuli.toTypedArray())
    }

    /**
     * Runs the submission to the interval stimulus use case
     */
    suspend fun saveIntervalStimulusArray(vararg intervalStimuli: IntervalStimulus) {
        // Uses the same list wrapping as saveGlobalStimuli; an empty vararg passes an empty list.
        intervalStimulusSync(params = SaveIntervalStimuli.Params(intervalStimuli.toList()))
    }

    /**
     * Extracts the interval types from the given phases and stores them
     */
    suspend fun saveIntervalTypes(
        dttPhases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>,
    ) {
        // distinctBy keeps the first type for each sid, so a type shared by several intervals or
        // phases is stored once. For example, intervals of types 5, 5 and 7 yield two interval
        // types.
        saveIntervalTypeArray(
            *dttPhases
                .filter { it.typeId == 3L }
                .flatMap { phase ->
                    phase.intervals
                }.map { interval ->
                    interval.type
                }.map { intervalType ->
                    createIntervalType(
                        intervalType.id,
                        intervalType.key
                    )
                }
                .distinctBy { it.sid }.toTypedArray()
        )
    }

}
