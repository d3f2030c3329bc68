package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import online.solvomex.R
import online.solvomex.SolvomexApplication
import java.nio.file.Paths
import java.time.Duration
import online.solvomex.ui.screen.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Base of the tests that start where the user starts: the server stand-in runs from before each
 * test's app starts (the start fetches the client token from it), for the whole class.
 */
abstract class FromTheStartTest {
    @After
    fun dropWorkManagerOfThisApp() = dropWorkManager()

    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // an earlier test's work may have made WorkManager anew for its own app after that test dropped it
            dropWorkManager()
            server = StandInServer.start(Paths.get("stubs/server/seed.json"))
            System.setProperty(NetworkManager.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(NetworkManager.BASE_URL_PROPERTY)
        }
    }
}

/**
 * The app as its user starts it, against the started stand-in: MainActivity, the sign-in page filled
 * and tapped, the terms accepted by their button; then pages are opened by taps on enabled views.
 */
class FromTheStart {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val navController: NavController = Navigation.findNavController(activity, R.id.navigation_container_fragment)

    init {
        // Material's snackbar queue is one object per JVM: a snackbar an earlier test left current would hold this one's back
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** The page the navigation host shows. */
    fun screen(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.navigation_container_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun root(): View = activity.window.decorView

    /** Signs in on the sign-in page by its fields and button, accepts the terms and waits for the user's start: the client list, or a client user's own detail. */
    fun signIn(email: String = "therapist@solvomex.test", password: String = "therapist-pass"): FromTheStart {
        // the start's client-token fetch settles the auth state (MainActivity re-enters sign-in on each change)
        assertTrue(idleUntil { SolvomexApplication.getComponent().timeProvider.clientToken != null })
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(R.id.sign_in_fragment, navController.currentDestination?.id)
        val signIn = DataBindingUtil.getBinding<AuthSignInFragmentBinding>(screen().requireView())!!
        signIn.emailEditText.setText(email)
        signIn.passwordEditText.setText(password)
        tap(signIn.signInButton)
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.policies_fragment && screen().view != null })
        tap(DataBindingUtil.getBinding<AuthPoliciesFragmentBinding>(screen().requireView())!!.button)
        assertTrue(idleUntil { navController.currentDestination?.id in setOf(R.id.user_client_list_fragment, R.id.user_client_detail_fragment) && screen().view != null })
        return this
    }

    /** Opens Settings as a user does: up to the start page by the toolbar's button, which there opens the drawer, then Settings. */
    fun openSettings(): FromTheStart {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        val toggle = { (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton } }
        repeat(3) { if (navController.currentDestination?.id != navController.graph.startDestination) tap(toggle()) }
        tap(toggle())
        // Robolectric draws no frames: the drawer's slide of each frame is run here
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        tapText("Settings")
        return this
    }

    /** Signs out as a user does: Settings, then Sign out. */
    fun signOut() {
        openSettings().tapText("Sign out")
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.sign_in_fragment && screen().view != null })
    }

    /** Taps the client with the code on the client list, once its sync has listed it, and waits for its detail. */
    fun openClient(code: String = "C-010"): FromTheStart {
        tapText(code, millis = 60_000)
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.user_client_detail_fragment && screen().view != null })
        return this
    }

    /** On client 10's detail, which lists five protocols a page, the latest first: taps on to the second page. */
    fun nextProtocolPage() {
        assertTrue(idleUntil { root().texts().contains("Asking for a toy") })
        tap(root().descendants().last { it.javaClass == ImageView::class.java && it.isShown && it.isEnabled && it.hasOnClickListeners() })
    }

    /**
     * Opens the client's protocol with the title and, once the protocol page's own sync has ended, raises the protocol's
     * version on the server: the copy the page holds is then older than the server's.
     */
    fun openProtocolChangedOnTheServer(title: String, sid: Long) {
        assertTrue(idleUntil(120_000) { immediateSyncs().all { it.state.isFinished } })
        val earlier = immediateSyncs().map { it.id }
        tapText(title)
        assertTrue(idleUntil(120_000) { immediateSyncs().any { it.id !in earlier } && immediateSyncs().all { it.state.isFinished } })
        FromTheStartTest.server.raiseMajorVersion(sid)
    }

    /** Taps the nearest clickable view around the shown view with the text, waiting for it to show, be enabled, and leave pending work. */
    fun tapText(text: String, within: () -> View = ::root, millis: Long = 30_000) {
        fun target() = within().findViewsWithText(text).filter { it.isShown }
            .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
        assertTrue("\"$text\" in " + within().texts(), idleUntil(millis) { target()?.isEnabled == true })
        tap(target()!!)
    }

    /** Taps the tab with the title (a tab takes its tap in its own performClick, with no click listener) once it shows, enabled; a sync's overlay hides the pages meanwhile. */
    fun tapTab(title: String) {
        fun tab() = root().findViewsWithText(title).filter { it.isShown }
            .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it is TabLayout.TabView } }
        assertTrue("tab \"$title\" in " + root().texts(), idleUntil(120_000) { tab()?.isEnabled == true })
        tap(tab()!!)
    }
}

/** Taps the view as a user can: only an enabled one (Robolectric's performClick fires on a disabled one too). */
fun tap(view: View) {
    assertTrue("$view is enabled", view.isEnabled)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps [save] of a page whose protocol changed on the server meanwhile: the question shows; its Continue closes it,
 * leaving the page with [unsaved] holding, and a second tap's Save goes on with the save.
 */
fun saveOverServerChange(save: View, unsaved: () -> Boolean) {
    val dialog = { ShadowDialog.getLatestDialog() as AlertDialog? }
    tap(save)
    assertTrue(idleUntil { dialog()?.isShowing == true })
    assertTrue(shadowOf(dialog()).message.contains(SolvomexApplication.getComponent().localeProvider.translate("android.conflict_protocol")))
    tap(dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE))
    assertTrue(idleUntil { dialog()?.isShowing == false && save.isEnabled })
    assertTrue(unsaved())
    tap(save)
    assertTrue(idleUntil { dialog()?.isShowing == true })
    tap(dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE))
}

/** The view and every view under it. */
fun View.descendants(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

/** The shown texts under the view, for failure messages. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    else -> emptyList()
}
