/*
 * Inside a viewModelScope coroutine, registers a listener that sends each new session UUID to
 * runtime.updateSession.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SentenceStructureStagesViewModel.observeAssignedProtocolSession()
        = viewModelScope.launch {

    assignedProtocolSession.addListener { sessionUuid: String ->
        runtime.updateSession(sessionUuid)
    }
}
