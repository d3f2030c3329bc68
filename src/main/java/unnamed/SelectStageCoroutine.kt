package unnamed

/** Suspend block run on stage selection. */
fun StagesViewModel.selectStage(): suspend () -> Unit = {

    assignedProtocolSession.regenerateId()
}
