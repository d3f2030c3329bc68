package online.solvomex.ui.screen.auth.policies

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths
import online.solvomex.SolvomexApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.DispatcherProvider
import unnamed.GetPoliciesUseCase
import unnamed.NetworkManager
import unnamed.PoliciesRemoteDataSource
import unnamed.PoliciesViewModel
import unnamed.PostPoliciesUseCase
import unnamed.SaveUserUseCase
import unnamed.UserDomainToDataMapper

/** The terms page through the app's own view model and use cases, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PoliciesTest {
    private val component = SolvomexApplication.getComponent()
    private val auth = component.timeProvider

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun termsFromTheServerAreShownAndAcceptingLeadsOn() {
        val signedIn = auth.authorizeAsync("therapist@solvomex.test", "therapist-pass")
        waitUntil { signedIn.isCompleted && auth.clientToken != null }
        val viewModel = PoliciesViewModel(
            GetPoliciesUseCase(auth, PoliciesRemoteDataSource(component.policiesApi)),
            PostPoliciesUseCase(auth, SaveUserUseCase(component.userRepository, UserDomainToDataMapper())),
            DispatcherProvider(), RuntimeEnvironment.getApplication()
        )
        waitUntil { viewModel.getPolicies().value != null }
        assertEquals("Terms of use", viewModel.getPolicies().value!!.title)
        assertTrue(viewModel.getPolicies().value!!.content.contains("Session data is kept"))

        var accepted = false
        viewModel.getAcceptedEvent().observeForever { accepted = true }
        viewModel.acceptPolicies()
        waitUntil { accepted }
        assertTrue(auth.authState.isPoliciesAccepted)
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
        }
    }
}
