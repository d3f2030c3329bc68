/*
 * Top-level factories that build the two mastering-condition data classes, passing each argument
 * through unchanged; the JvmName annotation exposes them to Java as static methods of
 * WithoutDiscriminationMasteringConditionKt.
 */
@file:JvmName("WithoutDiscriminationMasteringConditionKt")

package online.solvomex.domain.common.protocol.model

/**
 * Like the data class, id defaults to 0, so callers may leave it out.
 */
fun createWithoutDiscriminationMasteringCondition(
    id: Long = 0,
    protocolId: Long,
    stageId: Long,
    answers: List<Long>,
    condition: WithoutDiscriminationSessionMasteringCondition
): WithoutDiscriminationMasteringCondition =
    WithoutDiscriminationMasteringCondition(
        id = id,
        protocolId = protocolId,
        stageId = stageId,
        answers = answers,
        condition = condition,
    )

/**
 * No defaults here, so all three values must be given.
 */
fun createWithoutDiscriminationSessionMasteringCondition(
    percent: Float,
    trialCount: Long,
    sessionCount: Long
): WithoutDiscriminationSessionMasteringCondition =
    WithoutDiscriminationSessionMasteringCondition(
        percent = percent,
        trialCount = trialCount,
        sessionCount = sessionCount,
    )
