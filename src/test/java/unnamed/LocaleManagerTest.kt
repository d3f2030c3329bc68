package unnamed

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.io.File
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.domain.locale.model.Language
import online.solvomex.ui.screen.settings.SettingsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 20 through the running app's component: its LocaleManager over the language files that the
 * start copied (the list, a choice, a download from the server stand-in) and sign-out from the
 * settings screen.
 */
@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {
    private val component = SolvomexApplication.getComponent()
    private val locale = component.strings

    @Test
    fun choosingALanguageSwitchesTheTextsTellsTheCallbacksAndIsKept() {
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
        assertEquals("uk", LocalePreferences(component.context.getSharedPreferences("LOCALE_PREF", 0)).getLanguage())
    }

    @Test
    fun aLanguageWithoutAFileIsRefusedAndAMissingKeyFallsBack() {
        assertTrue(locale.setLanguage(Language("cs")) is Result2.Error)
        assertEquals("en", locale.language())
        assertEquals("Fallback", locale.translateWithDefault("no.such.key", "Fallback"))
        assertEquals("no.such.key", locale.translate("no.such.key"))
    }

    @Test
    fun theLanguageListMarksTheCurrentLanguageAndATapOnARowChangesIt() {
        val viewModel = LanguageSettingsViewModel(locale, LanguageToUiMapper(), LanguageFromUiMapper(), LanguageInfoToUiMapper())
        val infos = viewModel.languageInfos.value!!
        assertEquals(listOf("English", "Polish", "Russian", "Ukrainian"), infos.map { it.nameEnglish })
        var back = false
        val adapter = LanguageAdapter(viewModel.currentLanguage) { viewModel.changeLanguage(it) { back = true } }
        adapter.submitList(infos)
        val rows = infos.indices.map { i ->
            adapter.onCreateViewHolder(FrameLayout(component.context), 0).also { adapter.onBindViewHolder(it, i) }
        }
        val radios = rows.map { it.itemView.findViewById<RadioButton>(R.id.language_radio_button)!! }
        assertEquals(listOf(true, false, false, false), radios.map { it.isChecked })
        assertEquals("Polski", radios[1].text.toString())

        rows[1].itemView.performClick()

        assertTrue(back)
        assertEquals("Ustawienia", locale.translate("android.settings"))
    }

    @Test
    fun aChosenLanguageIsDownloadedFromTheServerKeptAndLoaded() {
        val standIn = StandIn()
        try {
            // The device holds an older Polish file than the server.
            val file = File(SolvomexApplication.getStorageDir(), "language_pl.json")
            file.writeText(JSONObject(file.readText()).apply { getJSONObject("strings").put("android.settings", "Stare") }.toString())
            locale.load()
            component.authManager.checkAndRefreshSession()
            waitFor { component.authManager.clientToken != null }

            assertTrue(locale.setLanguage(Language("pl")) is Result2.Success)
            assertEquals("Stare", locale.translate("android.settings"))

            waitFor { locale.translate("android.settings") == "Ustawienia" }
            assertEquals("Ustawienia", JSONObject(file.readText()).getJSONObject("strings").getString("android.settings"))
        } finally {
            standIn.stop()
        }
    }

    @Test
    fun signingOutOnTheSettingsScreenClearsThePasswordToken() {
        val standIn = StandIn()
        try {
            val auth = component.authManager
            assertTrue(await { auth.authorizeAsync("therapist@solvomex.test", "therapist-pass").await() } is Result2.Success)
            val tokens = TokenPreferences(component.context.getSharedPreferences("TOKEN_PREF", 0))
            assertNotNull(tokens.getPasswordToken())

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val container = FrameLayout(activity).apply { id = View.generateViewId() }
            activity.setContentView(container)
            Navigation.setViewNavController(container, NavController(activity))
            activity.supportFragmentManager.beginTransaction().add(container.id, SettingsFragment()).commitNow()
            val logout = container.findViewById<View>(R.id.logout_layout)!!
            assertEquals(View.VISIBLE, logout.visibility)

            logout.performClick()

            assertNull(tokens.getPasswordToken())
            assertEquals(false, auth.authState.isAuthorized)
        } finally {
            standIn.stop()
        }
    }

    /** Waits up to ten seconds for the background work, idling the main looper that Volley answers on. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }
}
