/*
 * Bundles a Consequence link with a ConsequenceType value in one immutable object.
 */
package online.solvomex.domain.common.undesirablebehavior.model

data class ConsequenceDetailed(
    val consequence: Consequence,
    val type: ConsequenceType
)
