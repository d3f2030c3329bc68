/*
 * Pairs one consequence-in-behavior record with its type record.
 */
package online.solvomex.domain.common.undesirablebehavior.model

data class ConsequenceInBehaviorDetailed(
    val consequenceInBehavior: ConsequenceInBehavior,
    val type: ConsequenceInBehaviorType,
)
