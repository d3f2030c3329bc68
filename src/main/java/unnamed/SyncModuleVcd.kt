/*
 * Builds the VCD kind's ProcessProtocolAssignment from two parts joined by ProtocolSyncer with the
 * process use cases. ProtocolGetSync7 receives only authManager, the repository, a prompt saver
 * and the logger. ProtocolPostSync5 receives mappers that turn stored session, stage-state, group
 * and block rows into domain models.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.Prompt as PromptEntity
import online.solvomex.domain.common.protocol.model.Prompt

/**
 * The VCD kind's syncer over the app's protocol repository (SyncProcessorFactory's seventh
 * pairing): ProtocolGetSync7 brings the server's assigned VCD protocol into the database,
 * ProtocolPostSync5 sends its finished sessions with their groups, blocks and interval answers.
 */
fun SyncModule.vcdProtocolSyncer(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
): ProcessProtocolAssignment {
    val getChecklistAnswerByUserAndSId = GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())
    val getStageBySId = GetStageBySId(repository, stageEntityToModel)
    // Unlike the other builders, which pass promptModelToEntity, this SavePrompts maps prompts
    // inline: every PromptEntity gets 0L as its id and keeps only protocolId, stageId, phaseId and
    // answerId.
    val savePrompts = SavePrompts(
        PhaseUseCase(repository), DeletePromptsByStage(repository), getChecklistAnswerByUserAndSId, getStageBySId,
        GetPhaseBySId(repository, PhaseMapper()), GetProtocolBySId(repository, protocolEntityToModel),
        SavePromptsUseCase(repository, mapper { p: Prompt -> PromptEntity(0L, p.protocolId, p.stageId, p.phaseId, p.answerId) }),
    )
    val getSync = ProtocolGetSync7(authManager, repository, savePrompts, log)
    // The stage-state mapper copies six fields one to one. The detailed-session mapper maps the
    // VCD session with AssignedVcdSessionMapper and rebuilds each stored block as an
    // AssignedVCDSessionBlock, keeping the block list's order.
    val postSync = ProtocolPostSync5(
        authManager, repository,
        AssignedGroupStateEntityToModelMapper(),
        mapper { s: AssignedSessionStageStateEntity ->
            AssignedSessionStageState(s.id, s.protocolId, s.stageId, s.assignedStageId, s.assignedSessionUuid, s.isPassed)
        },
        AssignedStimulusMapper(),
        AssignedStimulusStateEntityToModelMapper(),
        mapper { s: AssignedPhaseStimulusStates ->
            AssignedVCDSessionDetailed(AssignedVcdSessionMapper().map(s.vcdSession), s.blocks.map {
                // The stored block names the selected stimulus selectedStateUuid.
                AssignedVCDSessionBlock(it.id, it.uuid, it.protocolId, it.index, it.sessionUuid, it.targetStimulusUuid, it.selectedStateUuid, it.isHimself, it.isPrompt, it.answerId)
            })
        },
        AssignedVCDSessionStateEntityToModelMapper(),
        GetAssignedStageById(repository, AssignedStageEntityToModelMapper()),
        GetAssignedProtocolById(repository, assignedProtocolEntityToModel),
        GetChecklistById(repository, ChecklistEntityToModelMapper()),
        GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
        IntervalLoader(repository, IntervalEntityToModelMapper()),
        GetIntervalTypeById(repository, IntervalTypeEntityToModelMapper()),
        GetPhaseById(repository, PhaseMapper()),
        GetProtocolById(repository, protocolEntityToModel),
        GetStageByIdUseCase(repository, stageEntityToModel),
        GetStimulusByUuid(repository, StimulusMapper()),
        GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(repository, AssignedSessionMapper()),
        MarkAssignedSessionsAsSynchronizedByUuids(repository), PostProtocolSynchronize(repository),
    )
    // Built with the same wrapper and arguments as the other kinds, so this builder differs from
    // them only in the get and post objects it passes.
    return ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log)
}
