/*
 * When an AuthState is present, starts the view model's observeChecklistAnswers use case with that
 * state's userId. The ProtocolSessionState argument is not used.
 */
package unnamed

import online.solvomex.ui.screen.common.auth.model.AuthState

class AuthUserIdHandler(
    private val viewModel: SentenceStructureStagesViewModel
) : (ProtocolSessionState, AuthState?) -> Unit {
    override fun invoke(
        viewState: ProtocolSessionState,
        authState: AuthState?
    ) {
        // A null AuthState makes the call do nothing.
        authState?.let { state: AuthState ->

            with(receiver = viewModel.observeChecklistAnswers) {

                invoke(ObserveChecklistAnswersUseCase.Params(
                    userId = state.userId
                ))
            }
        }
    }
}
