package online.solvomex.ui.screen.undesirablebehavior.common.model

/** Represents a detailed view of a behavior with its associated type information.
 * @property behavior The main behavior information
 * @property type The associated behavior type
 */
data class BehaviorDetailed(
    val behavior: Behavior,
    val type: BehaviorType
)
