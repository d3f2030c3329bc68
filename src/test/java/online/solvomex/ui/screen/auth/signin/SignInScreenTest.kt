package online.solvomex.ui.screen.auth.signin

import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.nio.file.Paths
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.auth.recovery.RecoveryFragment
import online.solvomex.ui.screen.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.AuthPoliciesFragmentBinding
import unnamed.AuthSignInFragmentBinding
import unnamed.NetworkManager
import unnamed.PasswordRecoveryFragmentBinding
import unnamed.TokenPreferences
import unnamed.hasText
import unnamed.sha512
import unnamed.tap

/** Sign-in and the terms page on the screens themselves, from MainActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navController: NavController = Navigation.findNavController(activity, R.id.navigation_container_fragment)

    /**
     * Material's snackbar queue is one object for the whole JVM, and its timeouts ran on an earlier
     * test's main looper: a snackbar an earlier test left showing would hold this test's snackbars
     * back for good. Each test starts with a new queue, as an app process does.
     */
    @Before
    fun newSnackbarQueue() {
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun screen(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.navigation_container_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun signingInLeadsThroughTheTermsToTheClientList() {
        // the start's client-token fetch settles the auth state (MainActivity re-enters sign-in on each change)
        waitUntil { SolvomexApplication.getComponent().timeProvider.clientToken != null }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(R.id.sign_in_fragment, navController.currentDestination?.id)
        val signIn = DataBindingUtil.getBinding<AuthSignInFragmentBinding>(screen().requireView())!!
        signIn.emailEditText.setText("therapist@solvomex.test")
        signIn.passwordEditText.setText("wrong-password")
        tap(signIn.signInButton)
        // refused: the server's message, and the page shown keeps the e-mail typed
        waitUntil { activity.window.decorView.hasText("Invalid username or password") }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = DataBindingUtil.getBinding<AuthSignInFragmentBinding>(screen().requireView())!!
        assertEquals("therapist@solvomex.test", shown.emailEditText.text.toString())
        shown.passwordEditText.setText("therapist-pass")
        tap(shown.signInButton)

        waitUntil { navController.currentDestination?.id == R.id.policies_fragment }
        assertEquals(R.id.policies_fragment, navController.currentDestination?.id)
        // the token kept with the password's hash (signing in without a connection checks it), the user read
        val kept = TokenPreferences(activity.getSharedPreferences("TOKEN_PREF", Context.MODE_PRIVATE)).getPasswordToken()!!
        assertEquals("therapist-pass".sha512(), kept.passwordHash)
        val state = SolvomexApplication.getComponent().timeProvider.authState
        assertEquals(1L, state.userId)
        assertTrue(state.isTherapist)
        shadowOf(Looper.getMainLooper()).idle()
        val terms = DataBindingUtil.getBinding<AuthPoliciesFragmentBinding>(screen().requireView())!!
        waitUntil { terms.policiesTextView.text.contains("Session data is kept") }
        assertTrue(terms.policiesTextView.text.contains("Session data is kept"))

        terms.button.performClick()
        waitUntil { navController.currentDestination?.id == R.id.user_client_list_fragment }
        assertEquals(R.id.user_client_list_fragment, navController.currentDestination?.id)
    }

    @Test
    fun anEmptyFieldIsToldOnTheScreen() {
        waitUntil { SolvomexApplication.getComponent().timeProvider.clientToken != null }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val signIn = DataBindingUtil.getBinding<AuthSignInFragmentBinding>(screen().requireView())!!
        signIn.passwordEditText.setText("wrong-password")
        signIn.signInButton.performClick()
        waitUntil { signIn.emailLayout.error != null }
        assertEquals("The E-mail field is required.", signIn.emailLayout.error?.toString())
    }

    /** Job 3 on the screens: the sign-in page's link opens recovery; the request reaches the server, its answer is told and the page closes. */
    @Test
    fun aForgottenPasswordIsAskedForFromTheSignInPage() {
        waitUntil { SolvomexApplication.getComponent().timeProvider.clientToken != null }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        DataBindingUtil.getBinding<AuthSignInFragmentBinding>(screen().requireView())!!.errorText.performClick()
        waitUntil { (screen() as? RecoveryFragment)?.view != null }
        val recovery = DataBindingUtil.getBinding<PasswordRecoveryFragmentBinding>(screen().requireView())!!
        recovery.input.setText("therapist@solvomex.test")
        recovery.submitButton.performClick()

        val told = "A link to reset your password has been sent to the e-mail of your BCBA"
        waitUntil { activity.window.decorView.hasText(told) }
        assertTrue(activity.window.decorView.hasText(told))
        assertTrue(server.recoveryRequests.contains("therapist@solvomex.test"))
        waitUntil { navController.currentDestination?.id == R.id.sign_in_fragment }
        assertEquals(R.id.sign_in_fragment, navController.currentDestination?.id)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start(Paths.get("stubs/server/seed.json"))
            System.setProperty(NetworkManager.BASE_URL_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(NetworkManager.BASE_URL_PROPERTY)
        }
    }
}
