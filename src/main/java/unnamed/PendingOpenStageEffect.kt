package unnamed

/** A stage was chosen in the DTT stage list: its phases open (PhasesFragment's deep link). */
data class PendingOpenStageEffect(val clientId: Long, val assignedProtocolId: Long, val stageId: Long) : StagesEffect()
