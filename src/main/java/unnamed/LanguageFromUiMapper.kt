/*
 * Makes a domain Language that carries only the key of a UI-model Language.
 */
package unnamed

import online.solvomex.domain.locale.model.Language

class LanguageFromUiMapper : Mapper<online.solvomex.ui.screen.settings.language.model.Language, Language> {
    override fun map(from: online.solvomex.ui.screen.settings.language.model.Language) = Language(from.key)
}
