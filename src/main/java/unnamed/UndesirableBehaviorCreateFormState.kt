package unnamed

import online.solvomex.ui.screen.common.auth.model.AuthState

/**
 * The undesirable-behaviour create form: whether a load or save is running, the entry typed in
 * each of the four type lists, and the auth state. A slot whose entry failed its checks is still
 * being edited, so its text is not added to the list.
 */
data class UndesirableBehaviorCreateFormState(
    val processing: Boolean,
    val antecedentType: UndesirableBehaviorAntecedentTypeUiModel,
    val behaviorType: UndesirableBehaviorBehaviorTypeUiModel,
    val consequenceType: UndesirableBehaviorConsequenceTypeEntityUiModel,
    val consequenceInBehaviorType: ConsequenceInBehaviorEntityUiModel,
    val authState: AuthState?,
) {
    val antecedentTypeEditing get() = antecedentType.errorMessage != null
    val behaviorTypeEditing get() = behaviorType.errorMessage != null
    val consequenceTypeEditing get() = consequenceType.errorMessage != null
    val consequenceInBehaviorTypeEditing get() = consequenceInBehaviorType.errorMessage != null
}
