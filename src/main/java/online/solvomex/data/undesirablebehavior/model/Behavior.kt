/*
 * Pairs an undesirable behavior id with a type id; two instances are equal when both strings
 * match.
 */
package online.solvomex.data.undesirablebehavior.model

data class Behavior(
    val undesirableBehaviorId: String,
    val typeId: String,
)
