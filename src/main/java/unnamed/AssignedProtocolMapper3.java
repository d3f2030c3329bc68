/*
 * Converts one assigned-protocol API response into the domain AssignedProtocol. It copies the ids
 * and index, turns each DateResponse into an OffsetDateTime through ResponseKt, and keeps only the
 * id of the status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.api.model.DateResponse;
import online.solvomex.data.api.model.ResponseKt;
import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;

public final class AssignedProtocolMapper3 implements Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> {
   @Override
   public AssignedProtocol map(AssignedProtocolResponse.AssignedProtocol from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // Each nullable date is read once into these locals, and a null date passes through as null
      // instead of being converted. createdAt and updatedAt are converted with no null check.
      DateResponse deletedAt;
      DateResponse beginDate;
      DateResponse endDate;
      return new AssignedProtocol(0L, from.getId(), from.getAssigneeId(), from.getAssignorId(), from.getIndex(),
            ResponseKt.toOffsetDateTime(from.getCreatedAt()), ResponseKt.toOffsetDateTime(from.getUpdatedAt()),
            (deletedAt = from.getDeletedAt()) != null ? ResponseKt.toOffsetDateTime(deletedAt) : null,
            (beginDate = from.getBeginDate()) != null ? ResponseKt.toOffsetDateTime(beginDate) : null,
            (endDate = from.getEndDate()) != null ? ResponseKt.toOffsetDateTime(endDate) : null,
            from.getStatus().getId(), 0L);
   }
}
