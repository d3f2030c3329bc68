/*
 * Factory methods that build the LocaleManager and the two Language mappers it takes, one from the
 * data entity to the domain model and one back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.locale.model.Language;

public final class LocaleModule {
    /**
     * Rejects null dependencies, then returns a new LocaleManager on every call; any reuse or
     * sharing is up to the caller.
     */
    public final LocaleManager createLocaleManager(AuthManager authManager, LocaleRepository localeRepository, DispatcherProvider dispatcherProvider, Mapper<Language, online.solvomex.domain.locale.model.Language> languageEntityToLanguageModelMapper, Mapper<online.solvomex.domain.locale.model.Language, Language> languageModelToLanguageEntityMapper) {
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(languageEntityToLanguageModelMapper, "languageEntityToLanguageModelMapper");
        Intrinsics.checkNotNullParameter(languageModelToLanguageEntityMapper, "languageModelToLanguageEntityMapper");
        return new LocaleManager(authManager, localeRepository, dispatcherProvider, languageEntityToLanguageModelMapper, languageModelToLanguageEntityMapper);
    }

    /**
     * Each call returns a new mapper instance; this one goes from the data Language entity to the
     * domain Language.
     */
    public final Mapper<Language, online.solvomex.domain.locale.model.Language> createLanguageEntityToModelMapper() {
        return new LanguageEntityToModelMapper();
    }

    public final Mapper<online.solvomex.domain.locale.model.Language, Language> createLanguageModelToEntityMapper() {
        return new LanguageModelToEntityMapper();
    }
}
