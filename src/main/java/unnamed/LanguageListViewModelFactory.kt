/*
 * Holds the locale provider and three mappers. It passes them, in constructor order, to a new
 * LanguageSettingsViewModel on each create call.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.domain.locale.model.Language
import online.solvomex.domain.locale.model.LanguageInfo

/** Makes the language list's LanguageSettingsViewModel. */
class LanguageListViewModelFactory(
    private val localeManager: LocaleProvider,
    private val languageModelToLanguageUiModelMapper: Mapper<Language, online.solvomex.ui.screen.settings.language.model.Language>,
    private val languageUiModelToLanguageModelMapper: Mapper<online.solvomex.ui.screen.settings.language.model.Language, Language>,
    private val languageInfoModelToLanguageInfoUiModelMapper: Mapper<LanguageInfo, online.solvomex.ui.screen.settings.language.model.LanguageInfo>,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so the built object is cast to T unchecked and the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LanguageSettingsViewModel(
        localeManager,
        languageModelToLanguageUiModelMapper,
        languageUiModelToLanguageModelMapper,
        languageInfoModelToLanguageInfoUiModelMapper,
    ) as T
}
