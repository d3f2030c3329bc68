package unnamed

import android.app.Application
import android.content.Context
import java.io.File
import online.solvomex.domain.locale.model.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 20: the texts come from the language files the app ships; choosing a language switches them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Made as LocaleModule and DataSourceModule make it, over the files dir. */
    private fun localeManager() = LocaleManager(
        { context.filesDir },
        LocaleRepository(LocalePreferences(context.getSharedPreferences("LOCALE_PREF", Context.MODE_PRIVATE))),
        LanguageEntityToModelMapper(),
        LanguageModelToEntityMapper(),
    ).apply { load() }

    /** The app's start copies the four language files from its assets into the files dir. */
    @Before
    fun copyLanguageAssets() {
        for (lang in listOf("en", "ru", "uk", "pl")) {
            context.assets.open("language_$lang.json").use { input ->
                File(context.filesDir, "language_$lang.json").outputStream().use { input.copyTo(it) }
            }
        }
    }

    @Test
    fun choosingALanguageSwitchesTheTextsTellsTheCallbacksAndIsKept() {
        val locale = localeManager()
        assertEquals("Settings", locale.translate("android.settings"))
        assertEquals(setOf("en", "ru", "uk", "pl"), locale.languages.keys)
        var told = 0
        locale.addLanguageCallback(object : LanguageCallback {
            override fun onLanguageChanged() {
                told++
            }
        })

        assertTrue(locale.setLanguage(Language("uk")) is Result2.Success)

        assertEquals(1, told)
        assertEquals("Налаштування", locale.translate("android.settings"))
        assertEquals(
            "Поле Пароль має містити від 8 до 16 символів.",
            locale.translate("validation.between.string", "attribute" to "Пароль", "min" to "8", "max" to "16"),
        )
        // A new start reads the kept choice.
        assertEquals("uk", localeManager().language())
    }

    @Test
    fun aLanguageWithoutAFileIsRefusedAndAMissingKeyFallsBack() {
        val locale = localeManager()
        assertTrue(locale.setLanguage(Language("cs")) is Result2.Error)
        assertEquals("en", locale.language())
        assertEquals("Fallback", locale.translateWithDefault("no.such.key", "Fallback"))
        assertEquals("no.such.key", locale.translate("no.such.key"))
    }
}
