package online.solvomex.ui.screen.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import java.io.File
import online.solvomex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import online.solvomex.ui.screen.common.synchronization.model.Type
import kotlinx.coroutines.runBlocking
import unnamed.PostPoliciesUseCase
import unnamed.SaveUserUseCase
import unnamed.UserDomainToDataMapper
import unnamed.AuthSignInFragmentBinding
import unnamed.FromTheStart
import unnamed.FromTheStartTest
import unnamed.TokenPreferences
import unnamed.hasText
import unnamed.signInAsTherapist
import unnamed.synchronize
import unnamed.texts

/**
 * Job 1, and the README's start command: the app starts against the server stand-in, copies its
 * language files and opens MainActivity, which shows sign-in when nobody is signed in. It prints
 * the texts on the screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : FromTheStartTest() {
    @Test
    fun startsOnSignInWhenNobodyIsSignedIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val navController = Navigation.findNavController(activity, R.id.navigation_container_fragment)
        assertEquals(R.id.sign_in_fragment, navController.currentDestination?.id)

        val root = activity.window.decorView
        println("Screen: " + activity.resources.getResourceEntryName(navController.currentDestination!!.id))
        texts(root).forEach { println("  " + it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Job 20's end, from the start: the therapist signed in by taps opens Settings from the drawer and
     * signs out; the password token goes, and a new sign-in page shows with empty fields.
     */
    @Test
    fun signingOutInTheSettingsShowsAnEmptySignInPage() {
        val app = FromTheStart().signIn()
        app.signOut()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(TokenPreferences(app.activity.getSharedPreferences("TOKEN_PREF", Context.MODE_PRIVATE)).getPasswordToken())
        val signIn = DataBindingUtil.getBinding<AuthSignInFragmentBinding>(app.screen().requireView())!!
        assertEquals(listOf("", ""), listOf(signIn.emailEditText.text.toString(), signIn.passwordEditText.text.toString()))
    }

    /** Job 20's language, from the start: Русский chosen in Settings → Language by taps; client 10's shaping page shows its words in Russian. */
    @Test
    fun russianChosenInTheSettingsShowsOnTheShapingPage() {
        val app = FromTheStart().signIn().openSettings()
        app.tapText("Language")
        app.tapText("Русский")
        waitUntil { app.navController.currentDestination?.id == R.id.settings_fragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.openClient()
        app.nextProtocolPage()
        app.tapText("Saying ball")
        app.tapTab("Упражнения")
        app.tapText("From ba to ball")
        val words = listOf("Выбрать", "Цель освоена", "Далее", "Отменить")
        waitUntil { app.root().texts().containsAll(words) }
        assertTrue(app.root().texts().toString(), app.root().texts().containsAll(words))
    }

    /** Job 2's client branch: a signed-in client user starts on its own detail, which shows its own record once synchronised. */
    @Test
    fun aClientUserStartsOnItsOwnDetail() {
        val component = online.solvomex.SolvomexApplication.getComponent()
        val signedIn = component.authManager.authorizeAsync("client@solvomex.test", "client-pass")
        waitUntil { signedIn.isCompleted }
        // the terms accepted as the policies page does it (the next sync reads the user back from the server)
        runBlocking { PostPoliciesUseCase(component.authManager, SaveUserUseCase(component.userRepository, UserDomainToDataMapper()))() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = Navigation.findNavController(activity, R.id.navigation_container_fragment)
        waitUntil { navController.currentDestination?.id == R.id.user_client_detail_fragment }
        assertEquals(R.id.user_client_detail_fragment, navController.currentDestination?.id)
        // its own record, fetched by its sync, under its name and user name
        component.synchronize(Type.FULL)
        waitUntil { activity.window.decorView.hasText("Boris Client, client@solvomex.test") }
        assertTrue(activity.window.decorView.hasText("Boris Client, client@solvomex.test"))
    }

    /** Job 21's progress: a sync run while a client's detail is open shows in MainActivity, then hides, and leaves the detail open. */
    @Test
    fun aSyncLeavesTheOpenScreenWhereItIs() {
        val component = online.solvomex.SolvomexApplication.getComponent()
        component.signInAsTherapist()
        // the terms accepted as the policies page does it (the user kept with the flag)
        runBlocking { PostPoliciesUseCase(component.authManager, SaveUserUseCase(component.userRepository, UserDomainToDataMapper()))() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = Navigation.findNavController(activity, R.id.navigation_container_fragment)
        waitUntil { navController.currentDestination?.id == R.id.user_client_list_fragment }
        navController.navigate(R.id.user_client_detail_fragment, bundleOf("clientId" to 10L))

        // while it runs, the sync's progress shows over the screen with its percentage
        val progress = activity.findViewById<View>(R.id.synchronization_progress_bar)!!
        val percent = activity.findViewById<TextView>(R.id.synchronize_process_percent_text_view)!!
        val shown = mutableSetOf<String>()
        component.synchronize(Type.FULL) { if (progress.isShown) shown += percent.text.toString() }
        assertTrue(shown.toString(), shown.any { Regex("Synchronization in progress \\d+%").matches(it) })
        waitUntil { !progress.isShown }
        assertEquals(false, progress.isShown)
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(R.id.user_client_detail_fragment, navController.currentDestination?.id)
    }

    /** Job 21's overlay: with no network, MainActivity shows its no-connection overlay. */
    @Test
    fun noConnectionShowsItsOverlay() {
        val connectivity = org.robolectric.RuntimeEnvironment.getApplication()
            .getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val overlay = activity.findViewById<View>(R.id.no_connection_layout)!!
        waitUntil { overlay.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, overlay.visibility)
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
