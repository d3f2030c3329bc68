package unnamed

import online.solvomex.domain.locale.model.Language

class LanguageModelToEntityMapper : Mapper<Language, online.solvomex.data.locale.model.Language> {
    /** Throws for a key that no data Language has. */
    override fun map(from: Language) =
        online.solvomex.data.locale.model.Language.values().first { it.key == from.key }
}
