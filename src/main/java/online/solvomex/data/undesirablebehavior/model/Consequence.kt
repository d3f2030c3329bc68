package online.solvomex.data.undesirablebehavior.model

/**
 * Same fields as ConsequenceInBehavior, but the two never compare equal.
 */
internal data class Consequence(
    val undesirableBehaviorId: String,
    val typeId: String,
)
