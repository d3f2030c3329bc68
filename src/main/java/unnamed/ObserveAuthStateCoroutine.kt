/*
 * Launches, in viewModelScope, a collection of the conflated auth-state flow that folds each
 * AuthState into the view state through AuthStateReducer.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

fun StagesViewModel.observeAuthState()
        = viewModelScope.launch {

    collectChecklistFlow(
        flow = authStateObserver.flow()
            .conflate(),
        transform = AuthStateReducer,
    )
}
