package unnamed;

import online.solvomex.domain.common.protocol.model.AssignedProtocol;

public final class AssignedProtocolMapper implements Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol> {
  /**
   * Отображение сущности protocol.model.AssignedProtocol в сущность data.protocol.model.AssignedProtocol
   */
  @Override
  public online.solvomex.data.protocol.model.AssignedProtocol map(AssignedProtocol from) {
    Intrinsics.f(from, "from");
    long id = from.getId();
    long sid = from.getSid();
    long assigneeId = from.getAssigneeId();
    long assignorId = from.getAssignorId();
    long index = from.getIndex();
    Timestamp2 createdAt = from.getCreatedAt();
    Timestamp2 updatedAt = from.getUpdatedAt();
    Timestamp2 deletedAt = from.getDeletedAt();
    Timestamp2 beginDate = from.getBeginDate();
    Timestamp2 endDate = from.getEndDate();
    long statusId = from.getStatusId();
    long protocolId = from.getProtocolId();
    // The data constructor takes protocolId and statusId right after sid, in a different order
    // from the reads above. Swapping two long arguments still compiles.
    return new online.solvomex.data.protocol.model.AssignedProtocol(id, sid, protocolId, statusId, assigneeId,
        assignorId, index, createdAt, updatedAt, deletedAt, beginDate, endDate);
  }
}
