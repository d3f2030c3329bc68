package online.solvomex.ui.screen.undesirablebehavior.common.model

/** Represents a detailed view of a consequence with its associated type information.
 * @property consequence The main consequence information
 * @property type The associated consequence type
 */
data class ConsequenceDetailed(
    val consequence: Consequence,
    val type: ConsequenceType
)
