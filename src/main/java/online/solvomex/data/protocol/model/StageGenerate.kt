/*
 * Holds three nullable fields, all null by default, and unlike the other records here it has no
 * id.
 */
package online.solvomex.data.protocol.model

data class StageGenerate(
    val checklistId: Long? = null,
    val answerId: Long? = null,
    val attemptCount: Long? = null,
)
