/*
 * Links an undesirable behavior to an antecedent type by their ids.
 */
package online.solvomex.ui.screen.undesirablebehavior.common.model

data class Antecedent(
        val undesirableBehaviorId: String,
        val typeId: String
)
