package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the assigned-protocol view model of one client's assigned protocol over the app component. */
class AssignedProtocolViewModelFactory10(private val params: Params, private val app: AppComponent3) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assignedProtocolViewModelFactory(app, params.assignedProtocolId, params.clientId).create(modelClass)

    class Params(val assignedProtocolId: Long, val clientId: Long)
}
