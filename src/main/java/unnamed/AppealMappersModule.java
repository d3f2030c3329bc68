/*
 * Builds the converters that move appeal records and appeal types between the data layer, the
 * domain layer and the screen layer. The seven no-argument methods each return a new
 * single-purpose mapper with no dependencies. The three methods that take arguments each combine
 * an appeal mapper and an appeal-type mapper into one that converts a whole detailed appeal, so
 * those simpler mappers must be obtained first and passed in. The module holds no state, and every
 * call hands back a fresh instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.appeal.model.Appeal;
import online.solvomex.data.appeal.model.AppealType;
import online.solvomex.domain.common.appeal.model.AppealDetailed;
import online.solvomex.ui.screen.appeal.common.model.AppealWithType;

public final class AppealMappersModule {
    public final Mapper<Appeal, online.solvomex.domain.common.appeal.model.Appeal> appealDataToDomainMapper() {
        return new AppealMapper();
    }

    public final Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> appealTypeDataToDomainMapper() {
        return new AppealTypeDataToDomainMapper();
    }

    public final Mapper<online.solvomex.domain.common.appeal.model.Appeal, Appeal> appealDomainToDataMapper() {
        return new AppealMapper2();
    }

    public final Mapper<online.solvomex.domain.common.appeal.model.AppealType, AppealType> appealTypeDomainToDataMapper() {
        return new AppealTypeMapper();
    }

    public final Mapper<online.solvomex.domain.common.appeal.model.AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType> appealTypeDomainToUiMapper() {
        return new AppealTypeDomainToUiMapper();
    }

    public final Mapper<online.solvomex.domain.common.appeal.model.Appeal, online.solvomex.ui.screen.appeal.common.model.Appeal> appealDomainToUiMapper() {
        return new AppealDomainToUiMapper();
    }

    public final Mapper<online.solvomex.ui.screen.appeal.common.model.AppealType, online.solvomex.domain.common.appeal.model.AppealType> appealTypeUiToDomainMapper() {
        return new AppealTypeConverter();
    }

    /**
     * Builds the domain-to-data converter for a detailed appeal by giving AppealDetailedMapper the
     * two domain-to-data mappers, producing an AppealWithType2. The null checks run before
     * anything is built, and their messages use the longer names given here rather than the
     * parameter names.
     */
    public final Mapper<AppealDetailed, AppealWithType2> appealDetailedToEntityMapper(Mapper<online.solvomex.domain.common.appeal.model.Appeal, Appeal> mapper, Mapper<online.solvomex.domain.common.appeal.model.AppealType, AppealType> mapper2) {
        Intrinsics.checkNotNullParameter(mapper, "appealModelToAppealEntityMapper");
        Intrinsics.checkNotNullParameter(mapper2, "appealTypeModelToAppealTypeEntityMapper");
        return new AppealDetailedMapper(mapper, mapper2);
    }

    /**
     * Has the same shape as the entity composition, but takes the two domain-to-screen mappers, so
     * the result is the screen-layer AppealWithType.
     */
    public final Mapper<AppealDetailed, AppealWithType> appealDetailedToUiMapper(Mapper<online.solvomex.domain.common.appeal.model.Appeal, online.solvomex.ui.screen.appeal.common.model.Appeal> mapper, Mapper<online.solvomex.domain.common.appeal.model.AppealType, online.solvomex.ui.screen.appeal.common.model.AppealType> mapper2) {
        Intrinsics.checkNotNullParameter(mapper, "appealModelToAppealUiModelMapper");
        Intrinsics.checkNotNullParameter(mapper2, "appealTypeModelToAppealTypeUiModelMapper");
        return new AppealWithTypeMapper(mapper, mapper2);
    }

    /**
     * Is the reverse of the entity composition: the data-to-domain mappers let
     * AppealDetailedMapper2 turn an AppealWithType2 back into an AppealDetailed.
     */
    public final Mapper<AppealWithType2, AppealDetailed> appealDetailedFromEntityMapper(Mapper<Appeal, online.solvomex.domain.common.appeal.model.Appeal> mapper, Mapper<AppealType, online.solvomex.domain.common.appeal.model.AppealType> mapper2) {
        Intrinsics.checkNotNullParameter(mapper, "appealEntityToAppealModelMapper");
        Intrinsics.checkNotNullParameter(mapper2, "appealTypeEntityToAppealTypeModelMapper");
        return new AppealDetailedMapper2(mapper, mapper2);
    }
}
