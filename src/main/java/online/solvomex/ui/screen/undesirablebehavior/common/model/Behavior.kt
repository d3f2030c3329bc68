/*
 * Links an undesirable behavior to a behavior type by their ids.
 */
package online.solvomex.ui.screen.undesirablebehavior.common.model

data class Behavior(
        val undesirableBehaviorId: String,
        val typeId: String
)
