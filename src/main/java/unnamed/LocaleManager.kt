package unnamed

import java.io.File
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import online.solvomex.SolvomexApplication
import online.solvomex.data.locale.model.LANGUAGE_EN
import online.solvomex.data.locale.model.LANGUAGE_RU
import online.solvomex.data.locale.model.ruLanguages
import online.solvomex.domain.locale.model.Language
import online.solvomex.domain.locale.model.LanguageInfo
import org.json.JSONObject

/**
 * Translates the app's texts from the language files that SolvomexApplication copies into its
 * storage dir (storageDir gives it when load reads them): language_<key>.json holds "name",
 * "name_english" and "strings", a map of each key to its text. The chosen language is kept by
 * LocaleRepository; until one is chosen the device's language is taken (Russian for those in
 * ruLanguages), English when it has no file. A chosen language's file is downloaded from the
 * server again (downloadLanguage), kept over the copy in the storage dir and read.
 */
class LocaleManager @JvmOverloads constructor(
    private val authManager: AuthManager,
    private val localeRepository: LocaleRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val languageEntityToLanguageModelMapper: Mapper<online.solvomex.data.locale.model.Language, Language>,
    private val languageModelToLanguageEntityMapper: Mapper<Language, online.solvomex.data.locale.model.Language>,
    private val storageDir: () -> File = { SolvomexApplication.getStorageDir() },
) : LocaleProvider {
    override var languages: Map<String, LanguageInfo> = emptyMap()
        private set
    private var texts: Map<String, Map<String, String>> = emptyMap()
    private var currentLanguage = Language(LANGUAGE_EN)
    private val callbacks = CopyOnWriteArrayList<LanguageCallback>()

    init {
        instance = this
    }

    override fun load() {
        val languages = mutableMapOf<String, LanguageInfo>()
        val texts = mutableMapOf<String, Map<String, String>>()
        for (file in storageDir().listFiles().orEmpty()) {
            val key = FILE_NAME.matchEntire(file.name)?.groupValues?.get(1) ?: continue
            val json = JSONObject(file.readText())
            val strings = json.getJSONObject("strings")
            languages[key] = LanguageInfo(json.getString("name"), json.getString("name_english"), key)
            texts[key] = strings.keys().asSequence().associateWith { strings.getString(it) }
        }
        this.languages = languages
        this.texts = texts
        currentLanguage = localeRepository.getLanguage()
            ?.let(languageEntityToLanguageModelMapper::map)
            ?.takeIf { it.key in languages }
            ?: Language(deviceLanguageKey())
    }

    private fun deviceLanguageKey(): String {
        val device = Locale.getDefault().language
        return when {
            device in ruLanguages -> LANGUAGE_RU
            device in languages -> device
            else -> LANGUAGE_EN
        }
    }

    override fun getCurrentLanguage(): Language = currentLanguage

    override fun language(): String = currentLanguage.key

    override fun setLanguage(language: Language): Result2<Unit> {
        if (language.key !in languages) {
            return Result2.Error(IllegalArgumentException("No language file for ${language.key}"))
        }
        localeRepository.saveLanguage(languageModelToLanguageEntityMapper.map(language))
        currentLanguage = language
        callbacks.forEach { it.onLanguageChanged() }
        downloadLanguage(language)
        return Result2.Success(Unit)
    }

    /**
     * Asks the server for the language's file, signed with the user's token or else the client
     * token, keeps it in the storage dir over the copy there and reads the files again; the
     * callbacks are told when it is the current language. Without a token, or when the server
     * fails, the file on disk stays.
     */
    fun downloadLanguage(language: Language): Job = CoroutineScope(dispatcherProvider.io()).launch {
        val account = authManager.getValidPasswordToken() ?: authManager.clientToken ?: return@launch
        val file = localeRepository.downloadLanguage(account, languageModelToLanguageEntityMapper.map(language))
        if (file is Result2.Success) {
            File(storageDir(), "language_${language.key}.json").writeText(file.value.toString())
            load()
            if (language == currentLanguage) callbacks.forEach { it.onLanguageChanged() }
        }
    }

    override fun translate(key: String, vararg replacements: Pair<String, String>): String =
        replacements.fold(translateWithDefault(key, key)) { text, (name, value) ->
            text.replace(":$name", value)
        }

    fun translateWithDefault(key: String, default: String): String =
        texts[currentLanguage.key]?.get(key) ?: default

    fun addLanguageCallback(callback: LanguageCallback) {
        callbacks.add(callback)
    }

    fun removeLanguageCallback(callback: LanguageCallback) {
        callbacks.remove(callback)
    }

    companion object {
        private val FILE_NAME = Regex("language_(\\w+)\\.json")
        private lateinit var instance: LocaleManager

        /** The app-wide instance, the one created last. */
        @JvmStatic
        fun current(): LocaleManager = instance

        @JvmStatic
        fun getInstance(): LocaleManager = instance

        /** The key's text in the app's language, for a screen that passes its context. */
        @JvmStatic
        fun translate(context: android.content.Context, key: String): String = instance.translate(key)

        /** The key's text in the given locale. */
        @JvmStatic
        fun getString(locale: LocaleProvider, key: String): String = locale.translate(key)
    }
}
