/*
 * Builds a fixed list of five phase types. Each entry pairs an entity type constant with an index,
 * a title and a colour constant.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.PhaseType
import online.solvomex.data.protocol.model.PhaseType as PhaseTypeEntity

/** The phase types a phase's typeId names (1 to 5), with their colours. */
object PhaseTypes {
    /**
     * A new list on each call. Indexes 1 and 5 share the title "Generalization" and the
     * generalization colour and differ only in their type constant, so entries should be found by
     * index rather than by title.
     */
    fun all(): List<PhaseType> = listOf(
        PhaseType(PhaseTypeEntity.TYPE_DTT_GENERALIZATION, 1, "Generalization", PhaseTypeEntity.COLOR_GENERALIZATION),
        PhaseType(PhaseTypeEntity.TYPE_ROTATION, 2, "Rotation", PhaseTypeEntity.COLOR_ROTATION),
        PhaseType(PhaseTypeEntity.TYPE_MAINTENANCE, 3, "Maintenance", PhaseTypeEntity.COLOR_MAINTENANCE),
        PhaseType(PhaseTypeEntity.TYPE_FLUENCY, 4, "Fluency", PhaseTypeEntity.COLOR_FLUENCY),
        PhaseType(PhaseTypeEntity.TYPE_VCD_GENERALIZATION, 5, "Generalization", PhaseTypeEntity.COLOR_GENERALIZATION),
    )
}
