/*
 * Builds a new Stage from caller-supplied fields and decides from its generate setting whether the
 * stage is generatable.
 */
package online.solvomex.domain.common.protocol.model

fun createStage(
    sid: Long,
    uuid: String,
    protocolId: Long,
    index: Long,
    title: String,
    description: String,
    checklistId: Long? = null,
    isPromptEnabled: Boolean? = null,
    isClosed: Boolean,
    generate: StageGenerate? = null
): Stage {
    // id is fixed at 0 and attemptCount at null, so neither can be set through this function;
    // every other field is taken from the arguments.
    return Stage(
        id = 0L,
        sid = sid,
        uuid = uuid,
        protocolId = protocolId,
        index = index,
        title = title,
        description = description,
        attemptCount = null,
        checklistId = checklistId,
        isPromptEnabled = isPromptEnabled,
        isClosed = isClosed,
        generate = generate,
    )
}

/**
 * Only the presence of generate counts, not its contents, so StageGenerate() with every field null
 * still makes the stage generatable.
 */
val Stage.isGeneratable: Boolean get() = generate != null
