/*
 * Converts the UI-layer AppealType into the domain AppealType by copying id, text, creation and
 * deletion timestamps, the sync flag and the client id one field at a time.
 */
package unnamed;

import online.solvomex.ui.screen.appeal.common.model.AppealType;

public final class AppealTypeConverter implements Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> {
    @Override
    public online.solvomex.domain.common.appeal.model.AppealType map(AppealType from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.domain.common.appeal.model.AppealType(from.getId(), from.getText(),
                from.getCreatedAt(), from.getDeletedAt(), from.isSynchronized(), from.getClientId());
    }
}
