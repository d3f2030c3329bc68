/*
 * Converts a data Appeal into the domain Appeal and flattens its optional nested entity into two
 * nullable values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.appeal.model.Appeal;
import online.solvomex.data.appeal.model.AppealEntity;

public final class AppealMapper implements Mapper<Appeal,
    online.solvomex.domain.common.appeal.model.Appeal> {

  @Override
  public online.solvomex.domain.common.appeal.model.Appeal map(Appeal from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // Each temporary holds a single getEntity() result, so the null test and the read see the same
    // object; with no entity, both the entity id and the entity type come out null.
    AppealEntity entity;
    AppealEntity entity1;
    return new online.solvomex.domain.common.appeal.model.Appeal(
        from.getId(),
        from.getClientId(),
        from.getTypeId(),
        from.getCreatedAt(),
        from.isSynchronized(),
        (entity = from.getEntity()) != null ? entity.getId() : null,
        (entity1 = from.getEntity()) != null ? entity1.getType() : null
    );
  }
}
