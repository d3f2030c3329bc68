/*
 * Groups a protocol, stage and answer id with an optional phase id.
 */
package online.solvomex.domain.common.protocol.model

data class Prompt(
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val answerId: Long
)

/**
 * Forwards each argument by name; phaseId stays null when omitted.
 */
fun createPrompt(
    protocolId: Long,
    stageId: Long,
    phaseId: Long? = null,
    answerId: Long
) = Prompt(
    protocolId = protocolId,
    stageId = stageId,
    phaseId = phaseId,
    answerId = answerId
)
