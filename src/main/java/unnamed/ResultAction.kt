package unnamed

/** What the user does on the VCD result screen. */
sealed class ResultAction {
    data class SelectAssignedStage(val stageId: Long) : ResultAction()

    object LeaveAssignedStage : ResultAction()
}
