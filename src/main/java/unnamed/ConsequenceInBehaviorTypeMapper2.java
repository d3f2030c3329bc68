/*
 * Converts the domain ConsequenceInBehaviorType into the UI model of the same name, copying id,
 * text, both timestamps, the sync flag and the client id field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType;

public final class ConsequenceInBehaviorTypeMapper2 implements Mapper<ConsequenceInBehaviorType, online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType> {
    @Override
    public online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType map(ConsequenceInBehaviorType from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The trailing constructor argument is fixed to false for every mapped item.
        return new online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType(from.getId(), from.getText(), from.getCreatedAt(), from.getDeletedAt(), from.isSynchronized(), from.getClientId(), false);
    }
}
