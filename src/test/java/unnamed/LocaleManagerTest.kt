/*
 * Checks the app component's string lookup from start to end. It covers switching among the four
 * languages, refusing a language with no file, falling back on unknown keys, choosing a language
 * from the list screen, and picking up a newer file fetched in the background. Every test works on
 * the one `locale` object taken from the component. The tests that use the network create a
 * StandIn first and stop it in a finally block. Two helpers support the screen and background
 * cases: `show` hosts a fragment with a NavController attached, and `waitFor` runs the main looper
 * until a condition holds.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.domain.locale.model.Language
import com.google.android.material.navigation.NavigationView
import online.solvomex.ui.screen.main.MainActivity
import online.solvomex.ui.screen.settings.language.LanguageListFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 20 through the running app's component: its LocaleManager over the language files that the
 * start copied (the list, a choice, a download from the server stand-in); sign-out from the
 * settings screen is StartTest's, from the start.
 */
@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {
    /**
     * The component is fetched when the test instance is built, before any test body runs, and
     * every field below reads it.
     */
    private val component = SolvomexApplication.getComponent()
    private val locale = component.strings

    @Test
    fun choosingALanguageSwitchesTheTextsTellsTheCallbacksAndIsKept() {
        // Before any choice, the English file is active, so this key resolves to "Settings", and
        // the map's keys are the four codes that have files.
        assertEquals("Settings", locale.translate("android.settings"))
        assertEquals(setOf("en", "ru", "uk", "pl"), locale.languages.keys)
        // Counts callback calls; it must stay 0 until setLanguage succeeds and then be exactly 1.
        var told = 0
        locale.addLanguageCallback(object : LanguageCallback {
            override fun onLanguageChanged() {
                told++
            }
        })

        // setLanguage reports through Result2, and Success means the Ukrainian file was loaded and
        // made current.
        assertTrue(locale.setLanguage(Language("uk")) is Result2.Success)

        assertEquals(1, told)
        assertEquals("Налаштування", locale.translate("android.settings"))
        // Placeholders are passed as name-to-value pairs, and each one is substituted into the
        // template, here attribute "Пароль", min "8" and max "16".
        assertEquals(
            "Поле Пароль має містити від 8 до 16 символів.",
            locale.translate("validation.between.string", "attribute" to "Пароль", "min" to "8", "max" to "16"),
        )
        // A new start reads the kept choice.
        assertEquals("uk", LocalePreferences(component.context.getSharedPreferences("LOCALE_PREF", 0)).getLanguage())
    }

    @Test
    fun aLanguageWithoutAFileIsRefusedAndAMissingKeyFallsBack() {
        // "cs" is not among the four codes with a file, so the switch returns Error and the
        // current language stays "en".
        assertTrue(locale.setLanguage(Language("cs")) is Result2.Error)
        assertEquals("en", locale.language())
        // For an unknown key, translateWithDefault returns the given default, while translate
        // returns the key itself.
        assertEquals("Fallback", locale.translateWithDefault("no.such.key", "Fallback"))
        assertEquals("no.such.key", locale.translate("no.such.key"))
    }

    @Test
    fun theLanguageListShowsTheLanguagesMarksTheCurrentOneAndATapOnARowChangesTheTexts() {
        // Stopped in finally, so it is stopped even when an assertion fails.
        val standIn = StandIn()
        try {
            // the running app's drawer, whose texts follow the language
            val settings = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                .findViewById<NavigationView>(R.id.navigation_view)!!.menu.findItem(R.id.settings_fragment)
            // The same MenuItem is polled later, which shows that the drawer title follows the
            // language change.
            assertEquals("Settings", settings.title.toString())
            val list = show(LanguageListFragment()).findViewById<RecyclerView>(R.id.language_list_view)!!
            // A RecyclerView creates its rows only after measure and layout, and the exact
            // 1000×3000 size leaves room for all four rows, so childCount covers every language.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 3000)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            val radios = rows.map { it.findViewById<RadioButton>(R.id.language_radio_button)!! }
            // Row index 1 is Polish here, which the click below relies on.
            assertEquals(listOf("English", "Polski", "Русский", "Українська"), radios.map { it.text.toString() })
            // Only the current language, English, is checked.
            assertEquals(listOf(true, false, false, false), radios.map { it.isChecked })

            // A click on the row itself, not on its radio button, is enough to switch the
            // language.
            rows[1].performClick()

            assertEquals("pl", locale.language())
            assertEquals("Ustawienia", locale.translate("android.settings"))
            // The drawer title changes asynchronously, so it is polled rather than asserted at
            // once.
            waitFor { settings.title.toString() == "Ustawienia" }
        } finally {
            standIn.stop()
        }
    }

    @Test
    fun aChosenLanguageIsDownloadedFromTheServerKeptAndLoaded() {
        val standIn = StandIn()
        try {
            // The device holds an older Polish file than the server.
            val file = File(SolvomexApplication.getStorageDir(), "language_pl.json")
            file.writeText(JSONObject(file.readText()).apply { getJSONObject("strings").put("android.settings", "Stare") }.toString())
            // Reloading makes the manager read the edited file before the switch.
            locale.load()
            component.authManager.checkAndRefreshSession()
            // The download needs a client token, so the test waits until the session check has set
            // one.
            waitFor { component.authManager.clientToken != null }

            assertTrue(locale.setLanguage(Language("pl")) is Result2.Success)
            // The switch itself uses the local file, so the edited value shows at once, before any
            // download.
            assertEquals("Stare", locale.translate("android.settings"))

            // Once the downloaded texts replace the edited ones, the file on disk must also hold
            // the server's value, which the next line checks.
            waitFor { locale.translate("android.settings") == "Ustawienia" }
            assertEquals("Ustawienia", JSONObject(file.readText()).getJSONObject("strings").getString("android.settings"))
        } finally {
            standIn.stop()
        }
    }

    /** Shows the screen in an activity, under a navigation controller as the app's nav host gives one. */
    private fun show(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // The NavController is set on the container, so a lookup that walks up from the fragment's
        // views finds it.
        Navigation.setViewNavController(container, NavController(activity))
        // commitNow makes the fragment's view exist when the container is returned.
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        return container
    }

    /** Waits up to ten seconds for the background work, idling the main looper that Volley answers on. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is 30 000 ms from the first call.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each pass runs the tasks queued on the main looper and then sleeps 5 ms, so
            // background threads can move forward between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // If the deadline passes first, this final check fails the test.
        assertTrue(done())
    }
}
