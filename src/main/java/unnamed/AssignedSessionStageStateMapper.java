/*
 * Converts the data-layer AssignedSessionStageState into its domain counterpart by copying six
 * values in order: id, protocol id, stage id, assigned stage id, assigned session UUID and the
 * passed flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.protocol.model.AssignedSessionStageState;

public final class AssignedSessionStageStateMapper
		implements Mapper<AssignedSessionStageState,
				online.solvomex.domain.common.protocol.model.AssignedSessionStageState> {
	@Override
	public online.solvomex.domain.common.protocol.model.AssignedSessionStageState map(
			AssignedSessionStageState from
	) {
		// A null argument fails here with a NullPointerException naming "from".
		Intrinsics.checkNotNullParameter(from, "from");
		return new online.solvomex.domain.common.protocol.model.AssignedSessionStageState(
				from.getId(),
				from.getProtocolId(),
				from.getStageId(),
				from.getAssignedStageId(),
				from.getAssignedSessionUuid(),
				from.isPassed()
		);
	}
}
