/*
 * Converts a domain AssignedDaySessionDetailed into the screen model, which has the same shape. It
 * holds nine injected mappers, one for each part. The single day session goes through its own
 * mapper, and each of the eight lists is mapped element by element with the mapper for its part.
 * Nothing is filtered, merged or reordered, so every UI list keeps the length and order of its
 * domain list. Its input is the domain object that
 * AssignedDaySessionDetailedResultModelToModelMapper builds from stored rows.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDTTDaySessionStimulusState as AssignedDTTDaySessionStimulusStateUiModel
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySession as AssignedDaySessionUiModel
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed as AssignedDaySessionDetailedUiModel
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionStimulusState as AssignedDaySessionStimulusStateUiModel
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState as AssignedSentenceStructureDaySessionStimulusStateUiModel
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed as AssignedSessionDetailedUiModel
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateUiModel
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed as AssignedSimpleVirtualStageDetailedUiModel
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed as AssignedVCDSessionDetailedUiModel
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as AssignedWithoutDiscriminationDaySessionStimulusStateUiModel

/**
 * Maps the assigned day session detailed model to its UI model.
 */
class AssignedDaySessionDetailedModelToUiModelMapper(
    private val assignedDaySessionMapper: Mapper<AssignedDaySession, AssignedDaySessionUiModel>,
    private val assignedSessionDetailedMapper: Mapper<AssignedSessionDetailed, AssignedSessionDetailedUiModel>,
    private val assignedDaySessionStimulusStateMapper: Mapper<AssignedDaySessionStimulusState, AssignedDaySessionStimulusStateUiModel>,
    private val assignedDTTDaySessionStimulusStateMapper: Mapper<AssignedDTTDaySessionStimulusState, AssignedDTTDaySessionStimulusStateUiModel>,
    private val assignedShapingTargetStimulusStateMapper: Mapper<AssignedShapingTargetStimulusState, AssignedShapingTargetStimulusStateUiModel>,
    private val assignedSimpleVirtualStageDetailedMapper: Mapper<AssignedSimpleVirtualStageDetailed, AssignedSimpleVirtualStageDetailedUiModel>,
    private val assignedVCDSessionDetailedMapper: Mapper<AssignedVCDSessionDetailed, AssignedVCDSessionDetailedUiModel>,
    private val assignedSentenceStructureDaySessionStimulusStateMapper: Mapper<AssignedSentenceStructureDaySessionStimulusState, AssignedSentenceStructureDaySessionStimulusStateUiModel>,
    private val assignedWithoutDiscriminationDaySessionStimulusStateMapper: Mapper<AssignedWithoutDiscriminationDaySessionStimulusState, AssignedWithoutDiscriminationDaySessionStimulusStateUiModel>,
) : Mapper<AssignedDaySessionDetailed, AssignedDaySessionDetailedUiModel> {
    /**
     * Named arguments tie each UI field to its source, so their order here does not matter. Only
     * one name differs between the models: the domain's assignedDttDaySessionStimulusStates fills
     * assignedDTTDaySessionStimulusStates. Example: a day with two sessions, three DTT states and
     * no VCD sessions gives two UI sessions, three DTT states and an empty VCD list. An empty
     * domain list always becomes an empty UI list. If any inner mapper throws, this call throws
     * too and returns no partial model.
     */
    override fun map(from: AssignedDaySessionDetailed) = AssignedDaySessionDetailedUiModel(
        assignedDaySession = assignedDaySessionMapper.map(from.assignedDaySession),
        assignedSessions = from.assignedSessions.map(assignedSessionDetailedMapper::map),
        assignedDaySessionStimulusStates = from.assignedDaySessionStimulusStates.map(assignedDaySessionStimulusStateMapper::map),
        assignedDTTDaySessionStimulusStates = from.assignedDttDaySessionStimulusStates.map(assignedDTTDaySessionStimulusStateMapper::map),
        assignedShapingTargetStimulusStates = from.assignedShapingTargetStimulusStates.map(assignedShapingTargetStimulusStateMapper::map),
        assignedSimpleVirtualStages = from.assignedSimpleVirtualStages.map(assignedSimpleVirtualStageDetailedMapper::map),
        assignedVCDSessions = from.assignedVCDSessions.map(assignedVCDSessionDetailedMapper::map),
        assignedSentenceStructureDaySessionStimulusStates = from.assignedSentenceStructureDaySessionStimulusStates.map(assignedSentenceStructureDaySessionStimulusStateMapper::map),
        assignedWithoutDiscriminationStimulusStates = from.assignedWithoutDiscriminationStimulusStates.map(assignedWithoutDiscriminationDaySessionStimulusStateMapper::map),
    )
}
