/*
 * Has the same two id fields as Consequence but is a separate type.
 */
package online.solvomex.domain.common.undesirablebehavior.model

data class ConsequenceInBehavior(
    val undesirableBehaviorId: String,
    val typeId: String,
)
