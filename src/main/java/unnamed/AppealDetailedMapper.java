/*
 * Converts a detailed appeal from the domain model into an AppealWithType2. It runs the two parts,
 * the appeal and its type, through two injected mappers and pairs the results. The mappers are
 * fixed at construction and shared by every map call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.appeal.model.Appeal;
import online.solvomex.domain.common.appeal.model.AppealDetailed;
import online.solvomex.domain.common.appeal.model.AppealType;

public final class AppealDetailedMapper implements Mapper<AppealDetailed, AppealWithType2> {
    public final Mapper<Appeal, online.solvomex.data.appeal.model.Appeal> appealMapper;
    public final Mapper<AppealType, online.solvomex.data.appeal.model.AppealType> appealTypeMapper;

    public AppealDetailedMapper(Mapper<Appeal, online.solvomex.data.appeal.model.Appeal> appealModelToAppealEntityMapper,
            Mapper<AppealType, online.solvomex.data.appeal.model.AppealType> appealTypeModelToAppealTypeEntityMapper) {
        // Both mappers must be non-null: Kotlin's parameter check throws at construction, so map
        // never meets a null delegate.
        Intrinsics.checkNotNullParameter(appealModelToAppealEntityMapper, "appealModelToAppealEntityMapper");
        Intrinsics.checkNotNullParameter(appealTypeModelToAppealTypeEntityMapper, "appealTypeModelToAppealTypeEntityMapper");
        this.appealMapper = appealModelToAppealEntityMapper;
        this.appealTypeMapper = appealTypeModelToAppealTypeEntityMapper;
    }

    @Override
    public AppealWithType2 map(AppealDetailed appealDetailed) {
        Intrinsics.checkNotNullParameter(appealDetailed, "from");
        return new AppealWithType2(this.appealMapper.map(appealDetailed.getAppeal()), this.appealTypeMapper.map(appealDetailed.getType()));
    }
}
