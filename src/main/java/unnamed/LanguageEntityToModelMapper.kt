/*
 * Makes a domain Language that carries only the data Language's key.
 */
package unnamed

import online.solvomex.domain.locale.model.Language

class LanguageEntityToModelMapper : Mapper<online.solvomex.data.locale.model.Language, Language> {
    override fun map(from: online.solvomex.data.locale.model.Language) = Language(from.key)
}
