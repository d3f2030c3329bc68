/*
 * Launches, in viewModelScope, a collector that gives each client's time zone to the runtime.
 * Because the flow is conflated, a slow update sees only the newest client.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import online.solvomex.ui.screen.common.user.model.ClientDetailed

fun StagesViewModel.observeClient()
        = viewModelScope.launch {

    clientObserver.flow()
        .conflate()
        .collect { detailed: ClientDetailed ->

            runtime.setTimeZone(detailed.client.timeZone)
        }
}
