/*
 * Fetches a language for an account through LocaleApi, wrapping the call in safeApiCall with an
 * error message.
 */
package unnamed

import online.solvomex.data.locale.model.Language

class LocaleRemoteDataSource(
    private val localeApi: LocaleApi
) {
    suspend fun getLanguage(account : AuthAccount, language: Language) = safeApiCall({
        fetchLanguage(account, language)
    }, "Unable to get policies")

    private suspend fun fetchLanguage(account : AuthAccount, language: Language) = localeApi.getLanguage(account, language)
}
