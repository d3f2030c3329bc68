/*
 * Dagger factory that supplies the mapper from the domain locale Language to the settings-screen
 * Language, created by LanguageListModule. get calls the static provideLanguageMapper, so each
 * request goes back to the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.locale.model.Language;

public final class LanguageMapperProvider2 implements Factory<Mapper<Language, online.solvomex.ui.screen.settings.language.model.Language>>
{
    public final LanguageListModule languageListModule;

    public LanguageMapperProvider2(LanguageListModule languageListModule) {
        this.languageListModule = languageListModule;
    }

    @Override
    public Mapper<Language, online.solvomex.ui.screen.settings.language.model.Language> get() {
        return provideLanguageMapper(languageListModule);
    }

    public static Mapper<Language, online.solvomex.ui.screen.settings.language.model.Language> provideLanguageMapper(final LanguageListModule languageListModule) {
        final Mapper<Language, online.solvomex.ui.screen.settings.language.model.Language> languageMapper = languageListModule.createLanguageMapper();
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(languageMapper, "Cannot return null from a non-@Nullable @Provides method");
        return languageMapper;
    }
}
