/*
 * Builds a domain AppealDetailed from an AppealWithType2. The appeal goes through one injected
 * mapper and the appeal type through another. Both mappers are fixed at construction and must be
 * non-null, and the class holds no other state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.appeal.model.Appeal;
import online.solvomex.data.appeal.model.AppealType;
import online.solvomex.domain.common.appeal.model.AppealDetailed;

public final class AppealDetailedMapper2 implements Mapper<AppealWithType2, AppealDetailed> {
    public final Mapper<Appeal, online.solvomex.domain.common.appeal.model.Appeal> appealMapper;
    public final Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> appealTypeMapper;

    public AppealDetailedMapper2(Mapper<Appeal, online.solvomex.domain.common.appeal.model.Appeal> appealEntityToAppealModelMapper, Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> appealTypeEntityToAppealTypeModelMapper) {
        Intrinsics.checkNotNullParameter(appealEntityToAppealModelMapper, "appealEntityToAppealModelMapper");
        Intrinsics.checkNotNullParameter(appealTypeEntityToAppealTypeModelMapper, "appealTypeEntityToAppealTypeModelMapper");
        this.appealMapper = appealEntityToAppealModelMapper;
        this.appealTypeMapper = appealTypeEntityToAppealTypeModelMapper;
    }

    @Override
    public AppealDetailed map(AppealWithType2 from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The two sub-mappings run independently, appeal first, and their results become the two
        // constructor arguments; a failure in either mapper propagates out with no partial result.
        return new AppealDetailed(this.appealMapper.map(from.getAppeal()), this.appealTypeMapper.map(from.getAppealType()));
    }
}
