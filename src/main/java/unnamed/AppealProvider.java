/*
 * Dagger factory that builds a GetNotSynchronizedAppeals use case from an AppealRepository and a
 * mapper from AppealWithType2 to AppealDetailed. get() asks each Provider for a value on every
 * call and passes both to the static provide, which constructs a new use case each time.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.appeal.model.AppealDetailed;

public final class AppealProvider implements Factory<GetNotSynchronizedAppeals> {

    public final Provider<AppealRepository> sessionProvider;
    public final Provider<Mapper<AppealWithType2, AppealDetailed>> stimulusProvider;

    public AppealProvider(Provider<AppealRepository> sessionProvider,
                               Provider<Mapper<AppealWithType2, AppealDetailed>> stimulusProvider) {
        this.sessionProvider = sessionProvider;
        this.stimulusProvider = stimulusProvider;
    }

    public static AppealProvider create(Provider<AppealRepository> sessionProvider,
                                             Provider<Mapper<AppealWithType2, AppealDetailed>> stimulusProvider) {
        return new AppealProvider(sessionProvider, stimulusProvider);
    }

    public static GetNotSynchronizedAppeals provide(AppealRepository appealRepository,
                                                    Mapper<AppealWithType2, AppealDetailed> mapper) {
        return new GetNotSynchronizedAppeals(appealRepository, mapper);
    }

    @Override
    public GetNotSynchronizedAppeals get() {
        // Despite their names, sessionProvider supplies the repository and stimulusProvider the
        // mapper; this order must match provide.
        return provide(sessionProvider.get(), stimulusProvider.get());
    }
}
