/*
 * Maps the domain DTTPhaseSettings to the data-layer class by copying the id, protocol id, phase
 * id, fields-enabled flag, minimum and maximum field counts and the execution limit in seconds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings;

public final class DTTPhaseSettingsMapper implements Mapper<DTTPhaseSettings, online.solvomex.data.protocol.model.DTTPhaseSettings> {
	@Override
	public online.solvomex.data.protocol.model.DTTPhaseSettings map(DTTPhaseSettings from) {
		// A null argument fails here with a NullPointerException naming "from".
		Intrinsics.checkNotNullParameter(from, "from");
		return new online.solvomex.data.protocol.model.DTTPhaseSettings(
				from.getId(),
				from.getProtocolId(),
				from.getPhaseId(),
				from.isFieldsEnabled(),
				from.getMinFieldCount(),
				from.getMaxFieldCount(),
				from.getExecutionSecondsLimit()
		);
	}
}
