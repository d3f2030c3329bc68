/*
 * Bundles an Antecedent link with an AntecedentType value in one immutable object.
 */
package online.solvomex.domain.common.undesirablebehavior.model

data class AntecedentDetailed(
    val antecedent: Antecedent,
    val type: AntecedentType
)
