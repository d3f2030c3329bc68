package online.solvomex.ui.screen.undesirablebehavior.common.model

/** Represents a consequence during the behavior regarding its relationship to the undesirable behavior.
 * @property undesirableBehaviorId The ID of the related undesirable behavior
 * @property typeId The ID of the consequence type
 */
data class ConsequenceInBehavior(
    val undesirableBehaviorId: String,
    val typeId: String
)
