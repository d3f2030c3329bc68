/*
 * Pairs an undesirable behavior id with a type id, compared field by field.
 */
package online.solvomex.data.undesirablebehavior.model

data class Consequence(
    val undesirableBehaviorId: String,
    val typeId: String,
)
