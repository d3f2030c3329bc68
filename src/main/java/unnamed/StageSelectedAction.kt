package unnamed

/**
 * A stage is tapped: its session of today is started.
 */
data class StageSelectedAction(val stageId: Long) : StagesAction()
