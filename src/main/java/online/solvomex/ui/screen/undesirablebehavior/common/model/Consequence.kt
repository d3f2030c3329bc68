package online.solvomex.ui.screen.undesirablebehavior.common.model

/** Represents a consequence associated with an undesirable behavior.
 * @property undesirableBehaviorId The ID of the associated undesirable behavior
 * @property typeId The ID of the consequence type
 */
data class Consequence(
    val undesirableBehaviorId: String,
    val typeId: String
)
