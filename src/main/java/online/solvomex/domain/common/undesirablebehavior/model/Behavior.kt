/*
 * Links an undesirable behavior to a behavior type by their string ids.
 */
package online.solvomex.domain.common.undesirablebehavior.model

data class Behavior(
    val undesirableBehaviorId: String,
    val typeId: String,
)
