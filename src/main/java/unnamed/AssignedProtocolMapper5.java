/*
 * Converts an assigned protocol from the user synchronize response into the domain
 * AssignedProtocol, copying the id, status id, updated time and deleted time one for one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.user.api.model.UserSynchronizeResponse;
import online.solvomex.domain.synchronization.model.AssignedProtocol;

public final class AssignedProtocolMapper5 implements Mapper<UserSynchronizeResponse.AssignedProtocol, AssignedProtocol>{
    @Override
    public AssignedProtocol map(UserSynchronizeResponse.AssignedProtocol assignedProtocol) {
        // A null input throws at once and is reported under the name from.
        Intrinsics.checkNotNullParameter(assignedProtocol, "from");
        return new AssignedProtocol(assignedProtocol.getId(), assignedProtocol.getStatusId(), assignedProtocol.getUpdatedAt(), assignedProtocol.getDeletedAt());
    }
}
