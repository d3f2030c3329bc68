/*
 * Backs the language settings screen. At construction it reads the current language and the
 * available languages from LocaleProvider. It maps them to the screen's own Language and
 * LanguageInfo models, sorts the infos by English name and exposes them as LiveData.
 * changeLanguage goes the other way: it builds a UI Language from the chosen info's key, maps it
 * back to the domain model and passes it to setLanguage. The callback runs only when setLanguage
 * returns Result2.Success.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import online.solvomex.domain.locale.model.Language
import online.solvomex.domain.locale.model.LanguageInfo

class LanguageSettingsViewModel(
    private val localeManager: LocaleProvider,
    private val languageModelToLanguageUiModelMapper: Mapper<
            Language,
            online.solvomex.ui.screen.settings.language.model.Language,
        >,
    private val languageUiModelToLanguageModelMapper: Mapper<
            online.solvomex.ui.screen.settings.language.model.Language,
            Language,
        >,
    private val languageInfoModelToLanguageInfoUiModelMapper: Mapper<
            LanguageInfo,
            online.solvomex.ui.screen.settings.language.model.LanguageInfo,
        >,
) : ViewModel() {
    /**
     * Read and mapped once when the view model is built, so a later changeLanguage call does not
     * change this value.
     */
    val currentLanguage = this.languageModelToLanguageUiModelMapper.map(
        this.localeManager.getCurrentLanguage()
    )
    /**
     * Takes the values of the provider's languages map, maps them to UI infos and sorts them by
     * English name. The result is wrapped in a MutableLiveData and is never posted to again.
     */
    val languageInfos: LiveData<List<online.solvomex.ui.screen.settings.language.model.LanguageInfo>> =
        this.localeManager.languages.values
            .let { languageInfos ->
                this.languageInfoModelToLanguageInfoUiModelMapper.mapList(languageInfos.toList())
            }
            .sortedWith(LanguageNameComparator())
            .let { languageInfos -> MutableLiveData(languageInfos) }

    /** Changes language */
    fun changeLanguage(
        languageInfo: online.solvomex.ui.screen.settings.language.model.LanguageInfo,
        onLanguageChanged: (() -> Unit)?,
    ) {
        // Only the key of the chosen info is carried into the new Language. On Result2.Error
        // nothing happens and onLanguageChanged is not called.
        this.languageUiModelToLanguageModelMapper.map(
            online.solvomex.ui.screen.settings.language.model.Language(languageInfo.key,)
        ).let(this.localeManager::setLanguage).let { result ->
            when (result) {
                is Result2.Success -> onLanguageChanged?.invoke()
                is Result2.Error -> {}
            }
        }
    }

    /** Compares languages by the English name */
    class LanguageNameComparator<T> : Comparator<T> {
        /**
         * The type parameter is not checked, so both arguments are cast to LanguageInfo and the
         * comparator can only be used on lists of that type.
         */
        override fun compare(a: T, b: T): Int {
            var languageA = a as online.solvomex.ui.screen.settings.language.model.LanguageInfo
            var languageB = b as online.solvomex.ui.screen.settings.language.model.LanguageInfo

            // compareValues uses the names' natural string order and puts a null before any
            // non-null value.
            return compareValues(languageA.nameEnglish, languageB.nameEnglish)
        }
    }
}
