/*
 * Launches, in viewModelScope, a collector that passes each set of checklist answers to
 * runtime.updateChecklistAnswers. Because the flow is conflated, emissions that arrive while an
 * update is still running are dropped, and only the latest is kept.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

fun SentenceStructureStagesViewModel.observeChecklistAnswers()
        = viewModelScope.launch {

    observeChecklistAnswers.flow()
        .conflate()
        .collect { answers ->

            runtime.updateChecklistAnswers(answers)
        }
}
