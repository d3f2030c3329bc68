package online.solvomex.ui.screen.auth.recovery

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.auth.recovery.model.UserType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.DispatcherProvider
import unnamed.NetworkManager
import unnamed.PostRecoveryUseCase
import unnamed.RecoveryViewModel
import unnamed.UserTypeMapper
import unnamed.UserTypeUiMapper

/** Password recovery through the app's own view model and use case, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    /**
     * The component belongs to the application and is reached statically, so its time provider and
     * auth API are the app's own.
     */
    private val component = SolvomexApplication.getComponent()
    private val viewModel = RecoveryViewModel(
        PostRecoveryUseCase(component.timeProvider, component.authApi, UserTypeMapper()),
        RuntimeEnvironment.getApplication(), UserTypeUiMapper(), DispatcherProvider()
    )

    private fun submit(email: String) {
        // The client token that recovery is sent with is fetched at start.
        waitUntil { component.timeProvider.clientToken != null }
        viewModel.email.value = email
        // Loading has to be set true before the first check, or waitUntil would return at once and
        // the assertions would run on an unfinished request.
        viewModel.submit()
        waitUntil { !viewModel.loading.get() }
    }

    /**
     * Polls for up to 30 seconds, idling the main looper so that posted work and LiveData updates
     * run. On a timeout it returns without failing, and the assertions that follow report the
     * failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun forgotRequestReachesTheServerAndItsAnswerIsShown() {
        submit("therapist@solvomex.test")

        assertTrue(server.recoveryRequests.contains("therapist@solvomex.test"))
        // The user type comes from the server's answer for this address, and is BCBA in the seed.
        assertEquals(UserType.BCBA, viewModel.userType.value)
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun unknownUserShowsTheServersMessage() {
        submit("nobody@solvomex.test")

        // The error text shown is the server's own message for an address it does not know.
        assertEquals("No user with this e-mail", viewModel.errorMessage.value)
        assertNull(viewModel.userType.value)
    }

    companion object {
        /**
         * A single server serves all tests of the class. It is started before the first and
         * stopped after the last.
         */
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start(Paths.get("stubs/server/seed.json"))
            // This runs before any test instance exists, so the component and view model are
            // created after the URL is set.
            System.setProperty(NetworkManager.BASE_URL_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // The property is cleared so that later test classes do not reach a server that has
            // stopped.
            System.clearProperty(NetworkManager.BASE_URL_PROPERTY)
        }
    }
}
