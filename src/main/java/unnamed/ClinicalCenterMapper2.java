/*
 * Converts a domain ClinicalCenter into the UI ClinicalCenter by copying only its id and name. A
 * null input fails the parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.user.model.ClinicalCenter;

public final class ClinicalCenterMapper2 implements Mapper<ClinicalCenter, online.solvomex.ui.screen.common.user.model.ClinicalCenter> {

    @Override
    public online.solvomex.ui.screen.common.user.model.ClinicalCenter map(ClinicalCenter from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.ui.screen.common.user.model.ClinicalCenter(from.getId(), from.getName());
    }
}
