/*
 * Copies a data-layer Group's seven values (id, sid, uuid, protocol id, level uuid, index and
 * destroyed flag) into a new domain Group, in that argument order.
 */
package unnamed;

import online.solvomex.data.protocol.model.Group;

/**
 * Maps the data source {@link Group} to the domain Group.
 */
public final class GroupMapper implements Mapper<Group, online.solvomex.domain.common.protocol.model.Group> {
  @Override
  public online.solvomex.domain.common.protocol.model.Group map(Group from) {
    return new online.solvomex.domain.common.protocol.model.Group(from.getId(),
        from.getSid(),
        from.getUuid(),
        from.getProtocolId(),
        from.getLevelUuid(),
        from.getIndex(),
        from.isDestroyed());
  }
}
