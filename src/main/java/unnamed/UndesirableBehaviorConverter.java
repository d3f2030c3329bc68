/*
 * Converts a domain UndesirableBehavior into the undesirable-behavior screen's UI model. It copies
 * id, client id, creation time, sync flag, entity id and entity type field for field, and a null
 * input fails the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.UndesirableBehavior;

public final class UndesirableBehaviorConverter implements Mapper<UndesirableBehavior, online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior> {

    @Override
    public online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior map(UndesirableBehavior from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehavior(from.getId(), from.getClientId(), from.getCreatedAt(), from.isSynchronized(), from.getEntityId(), from.getEntityType());
    }
}
