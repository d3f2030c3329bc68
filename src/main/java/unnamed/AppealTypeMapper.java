/*
 * Converts a domain AppealType into the data-layer AppealType by copying its id, text, creation
 * and deletion times, synchronized flag and client id unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.appeal.model.AppealType;

public final class AppealTypeMapper implements Mapper<AppealType, online.solvomex.data.appeal.model.AppealType> {
    @Override
    public online.solvomex.data.appeal.model.AppealType map(AppealType appealType) {
        // A null input throws here.
        Intrinsics.checkNotNullParameter(appealType, "from");
        return new online.solvomex.data.appeal.model.AppealType(appealType.getId(), appealType.getText(), appealType.getCreatedAt(), appealType.getDeletedAt(), appealType.isSynchronized(), appealType.getClientId());
    }
}
