/*
 * Classifies a phase type purely by its id; generalization matches both 1 and 5.
 */
package online.solvomex.ui.screen.common.protocol.model

val PhaseType.isMaintenance: Boolean get() = id == 3L
val PhaseType.isRotation: Boolean get() = id == 2L
val PhaseType.isFluency: Boolean get() = id == 4L

val PhaseType.isGeneralization: Boolean
    get() = id == 1L || id == 5L
