/*
 * Answers lookups over one assigned protocol, where implementers only have to supply
 * assignedProtocolDetailed and assignedProtocolId and every other member is derived from them. One
 * chain runs from assignedProtocolDetailed through assignedProtocol to protocolDetailed, which
 * feeds stages, phases, global stimuli and the protocol's id, title, execution and version. A
 * second chain runs from assignedProtocol through assignedStages to their day sessions, sessions
 * and virtual stages. When the assigned protocol is null, lists come back empty and lookups return
 * null instead of failing.
 */
package unnamed

import org.threeten.bp.LocalDate
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.StageDetailed

interface AssignedProtocolRepository {
    val globalStimuli: List<GlobalStimulus>
        get() = protocolDetailed?.globalStimuli ?: emptyList()
    val stages: List<StageDetailed>
        get() = protocolDetailed?.stages ?: emptyList()
    val assignedProtocolDetailed: AssignedProtocolDetailed?
    fun findAssignedStage(stageId: Long): AssignedStageDetailed? {
        // Linear search that returns the first assigned stage whose stageId matches, so later
        // duplicates are never reached.
        return assignedStages.find { it.assignedStage.stageId == stageId }
    }

    fun findGlobalStimulusByDescription(description: String): GlobalStimulus? {
        // Both sides are trimmed and compared ignoring case, so " Noise " matches "noise"; the
        // first such stimulus wins.
        return globalStimuli.find { it.description.trim().equals(description.trim(), ignoreCase = true) }
    }

    fun listAssignedDaySessions(stageId: Long): List<AssignedDaySessionDetailed> {
        return findAssignedStage(stageId)?.assignedDaySessions ?: emptyList()
    }

    // The most recently created virtual stage of the day session
    fun findAssignedSimpleVirtualStage(
        stageId: Long,
        daySessionUuid: String
    ): AssignedSimpleVirtualStageDetailed? {
        // An unknown day session or an empty list gives null; on equal createdAt values
        // maxByOrNull keeps the earliest element in the list.
        return findAssignedDaySession(stageId, daySessionUuid)
            ?.assignedSimpleVirtualStages
            ?.maxByOrNull { it.assignedVirtualStage.createdAt }
    }

    fun findAssignedDaySession(
        stageId: Long,
        uuid: String
    ): AssignedDaySessionDetailed? {
        return listAssignedDaySessions(stageId)
            .find { it.assignedDaySession.uuid == uuid }
    }

    fun findAssignedDaySessionByDate(
        stageId: Long,
        date: LocalDate
    ): AssignedDaySessionDetailed? {
        return listAssignedDaySessions(stageId).find { it.assignedDaySession.date == date }
    }

    // One past the highest session index of the day session, 1 when it has none
    fun getNextSessionIndex(stageId: Long, daySessionUuid: String): Long? {
        val daySession = findAssignedDaySession(stageId, daySessionUuid)
        // A missing day session or one without sessions falls back to 0, giving 1; indexes 1, 2
        // and 5 give 6. The result is never actually null.
        val currentMax = daySession?.assignedSessions?.maxByOrNull { it.assignedSession.index }?.assignedSession?.index ?: 0L
        return currentMax.plus(1L)
    }

    val assignedStages: List<AssignedStageDetailed>
        get() = assignedProtocol?.assignedStages ?: emptyList()

    val assignedProtocol: AssignedProtocolDetailed?
        get() = assignedProtocolDetailed

    val protocolDetailed: ProtocolDetailed?
        get() = assignedProtocol?.protocol

    fun findPhaseById(phaseId: Long): PhaseDetailed? {
        // Searches the index-sorted list, so if phase ids repeat, the phase with the lowest index
        // is returned.
        return sortedPhases.find { it.phase.id == phaseId }
    }

    val protocolIdOf: Long?
        get() = protocolDetailed?.protocol?.id

    /**
     * Has no default and must be given by implementers; assignedProtocolIdOf only mirrors it.
     */
    val assignedProtocolId: Long
    val assignedProtocolIdOf: Long
        get() = assignedProtocolId

    val maxGlobalStimulusIndex: Long?
        get() = globalStimuli.maxOfOrNull { it.index }

    val sortedPhases: List<PhaseDetailed>
        get() = protocolDetailed?.stages?.flatMap { it.phases }?.sortedBy { it.phase.index } ?: emptyList()

    val protocolExecution: String?
        get() = protocolDetailed?.protocol?.execution

    fun findStageById(stageId: Long): StageDetailed? {
        return stages.find { it.stage.id == stageId }
    }

    val protocolTitle: String?
        get() = protocolDetailed?.protocol?.title

    val protocolMajorVersion: Long?
        get() = protocolDetailed?.protocol?.majorVersion
}
