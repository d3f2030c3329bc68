package unnamed;

import online.solvomex.data.locale.model.Language;

/**
 * Builds the locale objects. Every method returns a new instance on each call, so any sharing is
 * left to the caller.
 */
public final class LocaleModule {
    /**
     * The two mappers run in opposite directions, data Language to domain Language and back. Their
     * types keep them from being swapped.
     */
    public final LocaleManager createLocaleManager(AuthManager authManager, LocaleRepository localeRepository, DispatcherProvider dispatcherProvider, Mapper<Language, online.solvomex.domain.locale.model.Language> languageEntityToLanguageModelMapper, Mapper<online.solvomex.domain.locale.model.Language, Language> languageModelToLanguageEntityMapper) {
        oq1.f(authManager, "authManager");
        oq1.f(localeRepository, "localeRepository");
        oq1.f(dispatcherProvider, "dispatcherProvider");
        oq1.f(languageEntityToLanguageModelMapper, "languageEntityToLanguageModelMapper");
        oq1.f(languageModelToLanguageEntityMapper, "languageModelToLanguageEntityMapper");
        return new LocaleManager(authManager, localeRepository, dispatcherProvider, languageEntityToLanguageModelMapper, languageModelToLanguageEntityMapper);
    }

    public final Mapper<Language, online.solvomex.domain.locale.model.Language> createLanguageEntityToModelMapper() {
        return new LanguageEntityToModelMapper();
    }

    public final Mapper<online.solvomex.domain.locale.model.Language, Language> createLanguageModelToEntityMapper() {
        return new LanguageModelToEntityMapper();
    }
}
