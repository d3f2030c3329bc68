/*
 * Converts a domain SkillField into the UI-layer SkillField by copying only its id and name; a
 * null argument fails the Kotlin null check first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.SkillField;

public final class SkillFieldMapper implements Mapper<SkillField, online.solvomex.ui.screen.common.protocol.model.SkillField> {
    @Override
    public online.solvomex.ui.screen.common.protocol.model.SkillField map(SkillField from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.ui.screen.common.protocol.model.SkillField(from.getId(), from.getName());
    }
}
