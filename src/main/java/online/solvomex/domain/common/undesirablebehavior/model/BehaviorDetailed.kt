/*
 * Bundles a Behavior link with a BehaviorType value in one immutable object.
 */
package online.solvomex.domain.common.undesirablebehavior.model

data class BehaviorDetailed(
    val behavior: Behavior,
    val type: BehaviorType
)
