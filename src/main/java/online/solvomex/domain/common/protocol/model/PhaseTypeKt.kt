/*
 * Builds a PhaseType and classifies it by its id; since the ids checked never overlap, a type
 * matches at most one of fluency, generalization or maintenance.
 */
@file:JvmName("PhaseTypeKt")

package online.solvomex.domain.common.protocol.model

fun createPhaseType(id: Long, index: Long, title: String, color: String) = PhaseType(
    id = id,
    index = index,
    title = title,
    color = color
)

// Fixed phase type ids: 1 and 5 generalization, 3 maintenance, 4 fluency
fun PhaseType.isFluency() = id == 4L
fun PhaseType.isGeneralization() = id == 1L || id == 5L
fun PhaseType.isMaintenance() = id == 3L
