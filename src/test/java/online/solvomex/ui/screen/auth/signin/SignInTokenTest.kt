package online.solvomex.ui.screen.auth.signin

import android.app.Application
import android.content.Context
import online.solvomex.data.auth.model.Token
import online.solvomex.network.error.SolvoMexError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.GetPasswordTokenFromRemoteDataSourceUseCase
import unnamed.Result2
import unnamed.StandIn
import unnamed.TokenPreferences
import unnamed.await
import unnamed.sha512

/** The sign-in token: asked of the server stand-in by the app's use case and kept in its token store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTokenTest {
    private val standIn = StandIn()
    private val context = RuntimeEnvironment.getApplication()
    private val repository = AuthRepository(standIn.tokens, TokenPreferences(context.getSharedPreferences("TOKEN_PREF", Context.MODE_PRIVATE)))
    private val useCase = GetPasswordTokenFromRemoteDataSourceUseCase(repository)

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun rightPasswordGivesATokenThatIsKept() {
        val token = (await { useCase.fetchPasswordTokenResult("therapist@solvomex.test", "therapist-pass") } as Result2.Success).value
        repository.savePasswordToken(token as Token)

        val kept = (repository.getPasswordToken() as Result2.Success).value
        assertEquals(token.token, kept.token)
        assertEquals("therapist-pass".sha512(), kept.passwordHash)
        assertNull((repository.getClientToken() as Result2.Success).value)
    }

    @Test
    fun wrongPasswordCarriesTheServersMessage() {
        val error = (await { useCase.fetchPasswordTokenResult("therapist@solvomex.test", "wrong-password") } as Result2.Error).value
        assertEquals("Invalid username or password", (error.cause as SolvoMexError).errorMessage)
        assertNull((repository.getPasswordToken() as Result2.Success).value)
    }
}
