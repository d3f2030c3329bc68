/*
 * Maps a domain BehaviorType to the UI BehaviorType by copying the id, text, creation and deletion
 * times, sync flag and client id, in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType;

public final class BehaviorTypeMapper2 implements Mapper<BehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType> {
    @Override
    public online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType map(BehaviorType from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The last constructor argument is always false here, whatever the input.
        return new online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType(from.getId(), from.getText(), from.getCreatedAt(), from.getDeletedAt(), from.isSynchronized(), from.getClientId(), false);
    }
}
