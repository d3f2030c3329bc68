package online.solvomex.ui.screen.auth.signin

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths
import online.solvomex.SolvomexApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.AuthFactory
import unnamed.DispatcherProvider
import unnamed.NetworkManager
import unnamed.SigninViewModel
import unnamed.TokenPreferences

/** Sign-in through the app's own view model and auth manager, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SigninTest {
    /**
     * The application context, used to open the same preferences file the app writes its token to.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val component = SolvomexApplication.getComponent()
    /**
     * The view model comes from the factory, so it gets its dependencies the way the app wires
     * them.
     */
    private val viewModel = AuthFactory(component.timeProvider, component.strings, DispatcherProvider(), RuntimeEnvironment.getApplication())
        .create(SigninViewModel::class.java)

    /** The password token as the app keeps it (DataSourceModule's token preferences). */
    private fun kept() = TokenPreferences(context.getSharedPreferences("TOKEN_PREF", Context.MODE_PRIVATE)).getPasswordToken()

    /**
     * Null is allowed for either field and is passed on as it stands.
     */
    private fun signIn(username: String?, password: String?) {
        viewModel.username.value = username
        viewModel.password.value = password
        viewModel.onSignInButtonClick()
        val end = System.currentTimeMillis() + 30_000
        // The loop waits only while loading is true. If validation fails before any request,
        // loading stays false and the loop ends at once.
        while (viewModel.loading.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        signIn("therapist@solvomex.test", "wrong-password")

        assertEquals("Invalid username or password", viewModel.errorMessage.value)
        // A refused sign-in must leave no password token in the preferences.
        assertNull(kept())
    }

    @Test
    fun emptyFieldShowsTheValidationMessage() {
        signIn("", "therapist-pass")

        // An empty e-mail is caught before any request. Only the username gets an error, and the
        // password error stays null.
        assertEquals("The E-mail field is required.", viewModel.usernameError.value)
        assertNull(viewModel.passwordError.value)
        // No token was set on the time provider, because no request was made.
        assertNull(component.timeProvider.passwordToken)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start(Paths.get("stubs/server/seed.json"))
            // Set before any test instance exists, so the component and factory are created after
            // the URL is set.
            System.setProperty(NetworkManager.BASE_URL_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared so that later test classes do not reach the stopped server.
            System.clearProperty(NetworkManager.BASE_URL_PROPERTY)
        }
    }
}
