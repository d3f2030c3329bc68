/*
 * Links an undesirable behavior to a consequence type by their string ids.
 */
package online.solvomex.domain.common.undesirablebehavior.model

data class Consequence(
    val undesirableBehaviorId: String,
    val typeId: String,
)
