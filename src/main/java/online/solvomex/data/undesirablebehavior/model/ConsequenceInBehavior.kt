/*
 * Pairs an undesirable behavior id with a type id, so equal pairs compare equal.
 */
package online.solvomex.data.undesirablebehavior.model

data class ConsequenceInBehavior(
    val undesirableBehaviorId: String,
    val typeId: String,
)
