/*
 * Copies a domain consequence-in-behavior type into the data-layer model of the same name, field
 * for field: id, text, creation and deletion times, synchronization flag and client id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType;

public final class ConsequenceInBehaviorTypeMapper implements Mapper<ConsequenceInBehaviorType, online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType> {
    @Override
    public online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType map(ConsequenceInBehaviorType from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Values are passed without conversion, and their order must match the data model's
        // constructor parameters.
        return new online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType(from.getId(), from.getText(), from.getCreatedAt(), from.getDeletedAt(), from.isSynchronized(), from.getClientId());
    }
}
