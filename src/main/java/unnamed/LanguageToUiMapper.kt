/*
 * Makes a UI-model Language that carries only the domain Language's key.
 */
package unnamed

import online.solvomex.domain.locale.model.Language

class LanguageToUiMapper : Mapper<Language, online.solvomex.ui.screen.settings.language.model.Language> {
    override fun map(from: Language) = online.solvomex.ui.screen.settings.language.model.Language(from.key)
}
