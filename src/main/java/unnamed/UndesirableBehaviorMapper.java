/*
 * Converts a data-layer UndesirableBehavior into the domain model, copying the id, client id,
 * creation time and synchronized flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior;
import online.solvomex.data.undesirablebehavior.model.UndesirableBehaviorEntity;

public final class UndesirableBehaviorMapper implements Mapper<UndesirableBehavior, online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior> {
  @Override
  public online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior map(UndesirableBehavior from) {
    Intrinsics.checkNotNullParameter(from, "from");
    UndesirableBehaviorEntity entity;
    UndesirableBehaviorEntity typeEntity;
    // Entity id and type come from the nested entity and become null when it is absent; getEntity
    // is read separately for each of the two values.
    return new online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior(from.getId(), from.getClientId(), from.getCreatedAt(), from.isSynchronized(), (entity = from.getEntity()) != null ? entity.getId() : null, (typeEntity = from.getEntity()) != null ? typeEntity.getType() : null);
  }
}
