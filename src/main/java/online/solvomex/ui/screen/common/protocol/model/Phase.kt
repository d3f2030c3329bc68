/*
 * Immutable record of a protocol phase whose kind is decided by typeId.
 */
package online.solvomex.ui.screen.common.protocol.model

data class Phase(
    val id: Long,
    val protocolId: Long,
    val stageId: Long,
    val typeId: Long,
    val checklistId: Long,
    val index: Long,
    val isPromptEnabled: Boolean,
) {
    fun isRotation() = typeId == 2L
    fun isMaintenance() = typeId == 3L
    fun isFluency() = typeId == 4L
    /**
     * Type ids 1 and 5 both count as generalization; other unlisted ids match no check.
     */
    fun isGeneralization() = typeId == 1L || typeId == 5L
}
