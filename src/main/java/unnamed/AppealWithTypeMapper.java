/*
 * Converts a domain AppealDetailed into the UI AppealWithType by handing each half to an injected
 * mapper and pairing the results: the appeal goes through one mapper and its type through the
 * other. The class holds no state beyond those two mappers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.appeal.model.Appeal;
import online.solvomex.domain.common.appeal.model.AppealDetailed;
import online.solvomex.domain.common.appeal.model.AppealType;
import online.solvomex.ui.screen.appeal.common.model.AppealWithType;

public final class AppealWithTypeMapper implements Mapper<AppealDetailed, AppealWithType> {
    public final Mapper<Appeal, online.solvomex.ui.screen.appeal.common.model.Appeal> appealMapper;
    public final Mapper<AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType> appealTypeMapper;

    /**
     * Both mappers are required, so a null argument fails here at construction rather than on the
     * first map call.
     */
    public AppealWithTypeMapper(Mapper<Appeal, online.solvomex.ui.screen.appeal.common.model.Appeal> appealModelToAppealEntityMapper, Mapper<AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType> appealTypeModelToAppealTypeEntityMapper) {
        Intrinsics.checkNotNullParameter(appealModelToAppealEntityMapper, "appealModelToAppealEntityMapper");
        Intrinsics.checkNotNullParameter(appealTypeModelToAppealTypeEntityMapper, "appealTypeModelToAppealTypeEntityMapper");
        this.appealMapper = appealModelToAppealEntityMapper;
        this.appealTypeMapper = appealTypeModelToAppealTypeEntityMapper;
    }

    @Override
    public AppealWithType map(AppealDetailed from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The appeal is mapped before the type, so if the appeal mapper throws, the type mapper is
        // never called.
        return new AppealWithType(this.appealMapper.map(from.getAppeal()), this.appealTypeMapper.map(from.getType()));
    }
}
