/*
 * Pairs an antecedent link with its resolved antecedent type.
 */
package online.solvomex.ui.screen.undesirablebehavior.common.model

data class AntecedentDetailed(
        val antecedent: Antecedent,
        val type: AntecedentType
)
