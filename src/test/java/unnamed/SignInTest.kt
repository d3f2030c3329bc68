package unnamed

import android.app.Application
import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.data.auth.api.model.ForgotResponse
import online.solvomex.data.auth.api.model.TokenResponse
import online.solvomex.data.auth.model.Token
import online.solvomex.network.error.SolvoMexError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in and password recovery through the app's TokenRemoteDataSource, AuthApi and ApiRequest against the server stand-in. */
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

    @Test
    fun withTheClientTokenRecoveryAndTermsAreAnswered() {
        val client = (await { standIn.tokens.getClientToken() } as Result2.Success<TokenResponse>).value.data
        val clientToken = Token(client.accessToken, client.expiresIn, client.tokenType, client.refreshToken)
        val api = AuthApi(standIn.request, standIn.networkManager, Gson(), Provider { null })

        val known = await { api.forgotPassword(clientToken, "client@solvomex.test") }
        assertEquals("user", (known as Result2.Success<ForgotResponse>).value.data.userType)
        val unknown = await { api.forgotPassword(clientToken, "nobody@solvomex.test") }
        val error = (unknown as Result2.Error).value as ErrorWrapper
        assertEquals("No user with this e-mail", ErrorResponseKt.toErrorResponse(error).toString())

        val terms = await { PoliciesApi(standIn.request, standIn.networkManager, Gson()).getPolicies(clientToken) }
        assertEquals("Terms of use", (terms as Result2.Success).value.data.title)
    }
}
