package unnamed

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import android.widget.RadioButton
import java.io.File
import online.solvomex.R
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

    @Test
    fun theLanguageListMarksTheCurrentLanguageAndATapOnARowChangesIt() {
        val locale = localeManager()
        val viewModel = LanguageSettingsViewModel(locale, LanguageToUiMapper(), LanguageFromUiMapper(), LanguageInfoToUiMapper())
        val infos = viewModel.languageInfos.value!!
        assertEquals(listOf("English", "Polish", "Russian", "Ukrainian"), infos.map { it.nameEnglish })
        var back = false
        val adapter = LanguageAdapter(viewModel.currentLanguage) { viewModel.changeLanguage(it) { back = true } }
        adapter.submitList(infos)
        val rows = infos.indices.map { i ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, i) }
        }
        val radios = rows.map { it.itemView.findViewById<RadioButton>(R.id.language_radio_button)!! }
        assertEquals(listOf(true, false, false, false), radios.map { it.isChecked })
        assertEquals("Polski", radios[1].text.toString())

        rows[1].itemView.performClick()

        assertTrue(back)
        assertEquals("Ustawienia", locale.translate("android.settings"))
    }
}
