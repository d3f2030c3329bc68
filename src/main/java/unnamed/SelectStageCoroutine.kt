package unnamed

/** Suspend block run on stage selection. */
fun SentenceStructureStagesViewModel.selectStage(): suspend () -> Unit = {

    assignedProtocolSession.regenerateId()
}
