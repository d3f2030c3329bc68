/*
 * Builds a sentence-structure stage condition and its per-session thresholds; the second factory's
 * result is the first factory's condition argument.
 */
package online.solvomex.domain.common.protocol.model

/**
 * Leaves id out, so the result gets the class default of 0.
 */
fun createSentenceStructureMasteringCondition(
        protocolId: Long,
        stageId: Long,
        answers: List<Long>,
        condition: SentenceStructureSessionMasteringCondition,
): SentenceStructureMasteringCondition = SentenceStructureMasteringCondition(
    protocolId = protocolId,
    stageId = stageId,
    answers = answers,
    condition = condition
)

fun createSentenceStructureSessionMasteringCondition(
    percent: Float,
    trialCount: Long,
    sessionCount: Long,
): SentenceStructureSessionMasteringCondition = SentenceStructureSessionMasteringCondition(
    percent = percent,
    trialCount = trialCount,
    sessionCount = sessionCount
)
