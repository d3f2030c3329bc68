/*
 * Pairs an undesirable behavior id with a type id; data class equality compares both strings.
 */
package online.solvomex.data.undesirablebehavior.model

data class Antecedent(
    val undesirableBehaviorId: String,
    val typeId: String,
)
