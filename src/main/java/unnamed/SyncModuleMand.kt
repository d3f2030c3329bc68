package unnamed

import java.util.concurrent.ConcurrentHashMap
import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse.AssignedProtocol as Chain
import online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse.AssignedProtocol as Mand

/**
 * The mand protocols' syncer (SyncProcessorFactory's third pairing; its post-sync is
 * ProtocolPostSync2). The server's mand protocol has the chain's shape: stages with a checklist
 * and their mands as stimuli, global mand reactions as global stimuli, no phases. So it is fetched
 * from the mand address with the password token and stored by the chain's steps, with its shortcut, which the chain's
 * shape does not hold, kept by protocol id for the protocol's mapping.
 */
fun SyncModule.mandProtocolSyncer(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
): ProcessProtocolAssignment {
    val shortcuts = ConcurrentHashMap<Long, Pair<Boolean, String?>>()
    return chainProtocolSyncer(repository, authManager, getProcessByUuid, saveProcess, log, shortcuts) { sId ->
        val token = checkNotNull(authManager.getValidPasswordToken()) { "No password token for the mand protocol $sId" }
        when (val response = repository.getMandProtocol(token, sId)) {
            is Result2.Success -> response.value.data
                .also { shortcuts[it.protocol.id] = it.protocol.isShortcutEnabled to it.protocol.shortcutTitle }.toChainShape()
            is Result2.Error -> throw response.value
        }
    }
}

private fun Mand.toChainShape() = Chain(
    id, assigneeId, assignorId, parentProtocolId, index, createdAt, updatedAt, deletedAt, beginDate, endDate,
    Chain.AssignedProtocolStatus(status.id, status.name),
    with(protocol) {
        Chain.Protocol(
            id, majorVersion, templateId, bcbaId, createdBy, assigneeId, title,
            Chain.Protocol.SkillField(skillField.id, skillField.name), goal, execution, criteriaEndSession,
            criteriaEndTeaching, criteriaEndProtocol, Chain.Protocol.TeachingMethod(teachingMethod.id, teachingMethod.name),
            createdAt, updatedAt,
            with(data) {
                Chain.Protocol.ProtocolData(
                    code1, code2, features, hintType, baseLevel, instruction, provideHint, reductionHint,
                    rightReaction, teachingMethod, errorCorrection, reductionHintMethod,
                )
            },
            globalStimuli.map { Chain.GlobalStimulus(it.id, it.uuid, it.index, it.title, it.description) },
        )
    },
    activeStages.map { stage ->
        Chain.Stage(
            stage.id, stage.uuid, stage.protocolId, stage.index, stage.title, stage.description,
            with(stage.checklist) { Chain.Checklist(id, title, description, answers.chainShape(), prompts.chainShape()) },
            stage.stimuli.map { Chain.Stimulus(it.globalUuid, it.index, it.answers.orEmpty()) },
            stage.isClosed, stage.isPromptEnabled,
        )
    },
    dayMensuration?.map {
        Chain.DayMensuration(Chain.DayMensuration.DayMensurationInfoStage(it.stage.id, it.stage.uuid, it.stage.description), it.day, it.stimuli)
    },
)

private fun Set<Mand.ChecklistAnswer>.chainShape() = mapTo(LinkedHashSet()) {
    Chain.Checklist.ChecklistAnswer(
        it.id, it.placeholder, it.title, it.description, it.color, it.isHimself, it.isPrompt, it.level, it.typeAnswer, it.index,
    )
}
