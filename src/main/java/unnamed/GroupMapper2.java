/*
 * Copies seven values from a UI Group into a new domain Group, unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.protocol.model.Group;

/**
 * Converts the UI [Group] to the domain [Group]
 */
public final class GroupMapper2 implements Mapper<Group, online.solvomex.domain.common.protocol.model.Group> {
  @Override
  public online.solvomex.domain.common.protocol.model.Group map(Group from) {
    // A null from throws here before any field is read.
    Intrinsics.checkNotNullParameter(from, "from");
    // Positional order: id, sid, uuid, protocol, level UUID, index, destroyed flag.
    return new online.solvomex.domain.common.protocol.model.Group(from.getId(), from.getSid(), from.getUuid(), from.getProtocolId(), from.getLevelUuid(), from.getIndex(), from.isDestroyed());
  }
}
