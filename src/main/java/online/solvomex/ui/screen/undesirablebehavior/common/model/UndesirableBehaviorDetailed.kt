/*
 * Groups one undesirable behavior with the detailed antecedent, behavior, consequence and
 * consequence-in-behavior lists that belong to it.
 */
package online.solvomex.ui.screen.undesirablebehavior.common.model

data class UndesirableBehaviorDetailed(
    val undesirableBehavior: UndesirableBehavior,
    val antecedents: List<AntecedentDetailed>,
    val behaviors: List<BehaviorDetailed>,
    val consequences: List<ConsequenceDetailed>,
    val consequenceInBehaviors: List<ConsequenceInBehaviorDetailed>,
)
