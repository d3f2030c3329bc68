/*
 * Maps a domain AssignedProtocolStatus to the data-layer class of the same name by copying its id
 * and name into a newly built object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus;

public final class AssignedProtocolStatusMapper implements Mapper<AssignedProtocolStatus,
		online.solvomex.data.protocol.model.AssignedProtocolStatus> {
	@Override
	public online.solvomex.data.protocol.model.AssignedProtocolStatus map(AssignedProtocolStatus from) {
		// A null argument fails here with a NullPointerException naming "from", before any getter
		// runs.
		Intrinsics.checkNotNullParameter(from, "from");
		return new online.solvomex.data.protocol.model.AssignedProtocolStatus(
				from.getId(),
				from.getName()
		);
	}
}
