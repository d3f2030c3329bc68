package online.solvomex.ui.screen.common.protocol.model

/** The phase's kind as the stage screens read it (see Phase's own checks). */
val Phase.isGeneralization: Boolean get() = isGeneralization()

val Phase.isMaintenance: Boolean get() = isMaintenance()
