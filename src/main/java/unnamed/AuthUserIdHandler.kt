package unnamed

import online.solvomex.ui.screen.common.auth.model.AuthState

class AuthUserIdHandler(
    private val viewModel: StagesViewModel
) : (ViewState, AuthState?) -> Unit {
    override fun invoke(
        viewState: ViewState,
        authState: AuthState?
    ) {
        // A null auth state does nothing; otherwise its user id goes to the checklist answers
        // observer.
        authState?.let { state: AuthState ->

            with(receiver = viewModel.checklistAnswersObserver) {

                execute(actions = ObserveChecklistAnswersUseCase.UserIdEvent(
                    userId = state.userId
                ))
            }
        }
    }
}
