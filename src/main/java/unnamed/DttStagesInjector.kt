package unnamed

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.StagesFragment

/** Injects the DTT stage list (inside the stage page's nested navigation) over the app component. */
fun inject(assignedProtocolId: Long, clientId: Long, fragment: StagesFragment) {
    fragment.viewModel = stagesViewModel(assignedProtocolId, clientId, fragment).also { it.opensPhases = true }
}
