/*
 * Derives newness from a zero id and virtuality from a non-null virtualStageId.
 */
package online.solvomex.domain.common.protocol.model

fun AssignedStimulus.isNew(): Boolean {
    return this.id == 0L
}

fun AssignedStimulus.isVirtual(): Boolean {
    return this.virtualStageId != null
}
