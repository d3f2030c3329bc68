package unnamed

import android.app.Application
import online.solvomex.data.auth.api.model.TokenResponse
import online.solvomex.network.error.SolvoMexError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in through the app's TokenRemoteDataSource, AuthApi and ApiRequest against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val standIn = StandIn()

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun rightPasswordGivesToken() {
        val result = await { standIn.tokens.getPasswordToken("therapist@solvomex.test", "therapist-pass") }
        val token = (result as Result2.Success<TokenResponse>).value.data
        assertEquals("Bearer", token.tokenType)
        assertNotNull(token.accessToken)
        assertNotNull(token.refreshToken)
    }

    @Test
    fun wrongPasswordGivesServerMessage() {
        val result = await { standIn.tokens.getPasswordToken("therapist@solvomex.test", "wrong") }
        val error = (result as Result2.Error).value as SolvoMexError
        assertEquals("Invalid username or password", error.errorMessage)
        assertEquals(400, error.errorStatusCode)
    }
}
