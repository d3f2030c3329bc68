/*
 * Builds the shaping session's save use case from the app component. SaveSession2 gets the
 * dispatcher provider, the app's application scope and protocol repository, and a long list of
 * mappers between data-layer and domain types. Several of those mappers are written inline as
 * lambdas that copy each field across. The final argument is DayMensurationModule's update built
 * for the same app.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedShapingSessionState
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.AssignedShapingSessionState as AssignedShapingSessionStateEntity
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateEntity
import online.solvomex.data.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusEntity

/**
 * The shaping session's save over the app component: SaveSession2 over the app's protocol
 * repository, and the day's tally after it (DayMensurationModule).
 */
object ShapingSessionModule {
    /**
     * Arguments are positional, so their order must follow SaveSession2's constructor. The inline
     * mappers also pass fields in constructor order; for example, the session state's isMastered
     * comes fifth, after the target stimulus uuid. Each call builds a new SaveSession2 with its
     * own DispatcherProvider, and nothing is cached.
     */
    fun saveSession(app: AppComponent3): SaveSession2 = SaveSession2(
        DispatcherProvider(), app.applicationScope, app.protocolRepository,
        assignedDaySessionEntityToModel, AssignedDaySessionModelToEntityMapper(),
        assignedProtocolEntityToModel, AssignedProtocolMapper(),
        AssignedSessionMapper(), AssignedSessionModelToEntityMapper(),
        mapper { s: AssignedShapingSessionState ->
            AssignedShapingSessionStateEntity(s.id, s.protocolId, s.assignedSessionUuid, s.targetStimulusUuid, s.isMastered)
        },
        mapper { s: AssignedShapingTargetStimulusStateEntity ->
            AssignedShapingTargetStimulusState(
                s.id, s.protocolId, s.stageId, s.assignedDaySessionUuid, s.targetStimulusUuid, s.isMastered, s.isOutdated, s.answers,
            )
        },
        mapper { s: AssignedShapingTargetStimulusState ->
            AssignedShapingTargetStimulusStateEntity(
                s.id, s.protocolId, s.stageId, s.assignedDaySessionUuid, s.targetStimulusUuid, s.isMastered, s.isOutdated, s.answers,
            )
        },
        AssignedStageEntityToModelMapper(),
        mapper { s: AssignedSessionStageState ->
            AssignedSessionStageStateEntity(s.id, s.protocolId, s.stageId, s.assignedStageId, s.assignedSessionUuid, s.isPassed)
        },
        AssignedStimulusMapper2(), AssignedStimulusStateMapper(), ChecklistEntityToModelMapper(),
        GlobalStimulusMapper3(), globalStimulusModelToEntity,
        mapper { t: ShapingTargetStimulusEntity -> ShapingTargetStimulus(t.id, t.protocolId, t.stageId, t.stimulusUuid, t.isMastered) },
        ShapingTargetStimulusMapper(), stageEntityToModel, StimulusMapper(), stimulusModelToEntity, StimulusStateMapper3(),
        DayMensurationModule.updateDayMensuration(app),
    )
}
