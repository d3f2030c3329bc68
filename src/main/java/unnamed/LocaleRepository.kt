package unnamed

import online.solvomex.data.locale.model.Language

class LocaleRepository(
    private val remoteDataSource: LocaleRemoteDataSource,
    private val localDataSource: LocalePreferences,
) {
    /** The chosen language; null when none was chosen or its key is unknown. */
    fun getLanguage(): Language? =
        localDataSource.getLanguage()?.let { key -> Language.values().firstOrNull { it.key == key } }

    fun saveLanguage(language: Language) = localDataSource.saveLanguage(language.key)

    /** The language's file as the server has it now. */
    suspend fun downloadLanguage(account: AuthAccount, language: Language) =
        remoteDataSource.getLanguage(account, language)
}
