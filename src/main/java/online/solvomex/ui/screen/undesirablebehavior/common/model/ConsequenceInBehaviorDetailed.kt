package online.solvomex.ui.screen.undesirablebehavior.common.model

/** Represents a detailed view of a consequence during the behavior with its associated type.
 * @property consequenceInBehavior The main consequence information
 * @property type The associated consequence type
 */
data class ConsequenceInBehaviorDetailed(
    val consequenceInBehavior: ConsequenceInBehavior,
    val type: ConsequenceInBehaviorType
)
