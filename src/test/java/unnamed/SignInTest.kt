package unnamed

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import java.nio.file.Paths
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import online.solvomex.data.auth.api.model.TokenResponse
import online.solvomex.domain.locale.model.Language
import online.solvomex.domain.locale.model.LanguageInfo
import online.solvomex.network.error.SolvoMexError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** Sign-in through the app's TokenRemoteDataSource, AuthApi and ApiRequest against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private lateinit var server: StandInServer
    private lateinit var tokens: TokenRemoteDataSource

    @Before
    fun startServer() {
        server = StandInServer.start(Paths.get("stubs/server/seed.json"))
        System.setProperty(NetworkManager.BASE_URL_PROPERTY, server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        val request = ApiRequest(DispatcherProvider(), Gson(), Provider<LocaleProvider> { English }, LoggerAdapter(AndroidLogSink()))
        tokens = TokenRemoteDataSource(AuthApi(request, NetworkManager(context), Gson(), Provider { null }))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(NetworkManager.BASE_URL_PROPERTY)
    }

    @Test
    fun rightPasswordGivesToken() {
        val result = await { tokens.getPasswordToken("therapist@solvomex.test", "therapist-pass") }
        val token = (result as Result2.Success<TokenResponse>).value.data
        assertEquals("Bearer", token.tokenType)
        assertNotNull(token.accessToken)
        assertNotNull(token.refreshToken)
    }

    @Test
    fun wrongPasswordGivesServerMessage() {
        val result = await { tokens.getPasswordToken("therapist@solvomex.test", "wrong") }
        val error = (result as Result2.Error).value as SolvoMexError
        assertEquals("Invalid username or password", error.errorMessage)
        assertEquals(400, error.errorStatusCode)
    }

    /** Runs the call off the main thread; Volley hands its answer over on the main looper, idled meanwhile. */
    private fun <T> await(call: suspend () -> T): T? {
        val answer = AtomicReference<T>()
        val worker = thread { answer.set(runBlocking { call() }) }
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer.get()
    }

    /** The interface language that the requests name; nothing else of it is read. */
    private object English : LocaleProvider {
        override val languages = emptyMap<String, LanguageInfo>()
        override fun load() = Unit
        override fun getCurrentLanguage() = Language("en")
        override fun language() = "en"
        override fun setLanguage(language: Language) = Result2.Success(Unit)
        override fun translate(key: String, vararg replacements: Pair<String, String>) = key
    }
}
