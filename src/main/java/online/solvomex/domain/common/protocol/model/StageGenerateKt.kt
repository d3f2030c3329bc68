/*
 * Builds a StageGenerate from optional checklist and answer ids, with attemptCount always set to
 * null.
 */
package online.solvomex.domain.common.protocol.model

fun createStageGenerate(
    checklistId: Long? = null,
    answerId: Long? = null
): StageGenerate {
    return StageGenerate(
        checklistId = checklistId,
        answerId = answerId,
        attemptCount = null
    )
}
