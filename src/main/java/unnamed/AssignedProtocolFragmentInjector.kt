package unnamed

import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.AssignedProtocolFragment

/**
 * Injects the assigned-protocol screen over the app component: its auth, locale and view model
 * (assignedProtocolViewModelFactory). ProtocolComponent's graph names classes that exist nowhere.
 */
fun injectAssignedProtocolFragment(clientId: Long, assignedProtocolId: Long, fragment: AssignedProtocolFragment) {
    val app = SolvomexApplication.getComponent()
    val factory = assignedProtocolViewModelFactory(app, assignedProtocolId, clientId)
    fragment.auth = app.authManager
    fragment.locale = app.strings
    fragment.viewModel = ViewModelProvider(fragment, factory).get(AssignedProtocolViewModel::class.java)
}
