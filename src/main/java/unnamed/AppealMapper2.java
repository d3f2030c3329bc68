/*
 * Converts a domain Appeal into the data-layer Appeal by copying the id, client id, type id,
 * creation time and synchronized flag, and by packing the entity id and entity type into a new
 * AppealEntity.
 */
package unnamed;

import online.solvomex.data.appeal.model.AppealEntity;
import online.solvomex.domain.common.appeal.model.Appeal;

public final class AppealMapper2 implements Mapper<Appeal, online.solvomex.data.appeal.model.Appeal> {
    @Override
    public online.solvomex.data.appeal.model.Appeal map(final Appeal from) {
        return new online.solvomex.data.appeal.model.Appeal(
                from.getId(),
                from.getClientId(),
                from.getTypeId(),
                from.getCreatedAt(),
                from.isSynchronized(),
                new AppealEntity(from.getEntityId(), from.getEntityType())
        );
    }
}
