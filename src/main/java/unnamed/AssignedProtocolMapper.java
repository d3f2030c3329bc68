/*
 * Maps a domain assigned protocol to the data-layer assigned protocol by copying each id, index
 * and timestamp unchanged, with no conversion or defaulting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.OffsetDateTime;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;

public final class AssignedProtocolMapper implements Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol> {
  /**
   * Отображение сущности protocol.model.AssignedProtocol в сущность data.protocol.model.AssignedProtocol
   */
  @Override
  public online.solvomex.data.protocol.model.AssignedProtocol map(AssignedProtocol from) {
    // Fails with a Kotlin null-parameter exception before any field is read.
    Intrinsics.checkNotNullParameter(from, "from");
    long id = from.getId();
    long sid = from.getSid();
    long assigneeId = from.getAssigneeId();
    long assignorId = from.getAssignorId();
    long index = from.getIndex();
    OffsetDateTime createdAt = from.getCreatedAt();
    OffsetDateTime updatedAt = from.getUpdatedAt();
    OffsetDateTime deletedAt = from.getDeletedAt();
    OffsetDateTime beginDate = from.getBeginDate();
    OffsetDateTime endDate = from.getEndDate();
    long statusId = from.getStatusId();
    long protocolId = from.getProtocolId();
    // The target constructor takes protocolId and statusId third and fourth, right after sid, so
    // its argument order differs from the order the values are read in above.
    return new online.solvomex.data.protocol.model.AssignedProtocol(id, sid, protocolId, statusId, assigneeId,
        assignorId, index, createdAt, updatedAt, deletedAt, beginDate, endDate);
  }
}
