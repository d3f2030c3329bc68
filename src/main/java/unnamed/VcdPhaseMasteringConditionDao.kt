package unnamed

import androidx.room.Query
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition

/**
 * The VCD mastering conditions of phases (protocol_vcd_phase_mastering_conditions), one row a
 * phase. VcdPhaseMasteringConditionDao_Impl holds the queries.
 */
abstract class VcdPhaseMasteringConditionDao : EntityDao<VCDPhaseMasteringCondition>() {
    @Query("SELECT * FROM protocol_vcd_phase_mastering_conditions WHERE phase_id = :phaseId LIMIT 1")
    abstract suspend fun findByPhaseId(phaseId: Long): VCDPhaseMasteringCondition?
}
