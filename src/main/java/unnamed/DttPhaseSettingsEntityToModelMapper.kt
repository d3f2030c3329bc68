/*
 * Copies a data-layer DTT phase settings row into the domain model field by field, without
 * converting any value.
 */
package unnamed

import online.solvomex.data.protocol.model.DTTPhaseSettings as DTTPhaseSettingsEntity
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings

/** The data-layer DTTPhaseSettings to the domain one, field by field (ProtocolMapperFactory.dttPhaseSettingsEntityToModelMapper). */
class DttPhaseSettingsEntityToModelMapper : Mapper<DTTPhaseSettingsEntity, DTTPhaseSettings> {
    /**
     * run lets the named arguments read the entity's seven properties bare. The field flag and the
     * minimum, maximum and time limit are copied without checks.
     */
    override fun map(from: DTTPhaseSettingsEntity) = from.run {
        DTTPhaseSettings(
            id = id,
            protocolId = protocolId,
            phaseId = phaseId,
            isFieldsEnabled = isFieldsEnabled,
            minFieldCount = minFieldCount,
            maxFieldCount = maxFieldCount,
            executionSecondsLimit = executionSecondsLimit,
        )
    }
}
