/*
 * Bundles an undesirable-behavior record with its detailed antecedents, behaviors, consequences
 * and consequence-in-behavior entries; each list may be empty.
 */
package online.solvomex.domain.common.undesirablebehavior.model

data class UndesirableBehaviorDetailed(
    val undesirableBehavior: UndesirableBehavior,
    val antecedents: List<AntecedentDetailed>,
    val behaviors: List<BehaviorDetailed>,
    val consequences: List<ConsequenceDetailed>,
    val consequenceInBehaviors: List<ConsequenceInBehaviorDetailed>,
)
