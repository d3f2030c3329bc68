/*
 * Converts a data-layer ClinicalCenter into the domain ClinicalCenter of the same simple name,
 * copying only its id and name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.user.model.ClinicalCenter;

public final class ClinicalCenterMapper implements Mapper<ClinicalCenter, online.solvomex.domain.common.user.model.ClinicalCenter> {

    @Override
    public online.solvomex.domain.common.user.model.ClinicalCenter map(ClinicalCenter clinicalCenter) {
        // A null input throws before any field is read.
        Intrinsics.checkNotNullParameter(clinicalCenter, "from");
        return new online.solvomex.domain.common.user.model.ClinicalCenter(clinicalCenter.getId(), clinicalCenter.getName());
    }
}
