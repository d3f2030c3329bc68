package online.solvomex.ui.screen.auth.policies

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.GetClientTokenFromRemoteDataSourceUseCase
import unnamed.PoliciesApi
import unnamed.PoliciesRemoteDataSource
import unnamed.Result2
import unnamed.StandIn
import unnamed.TokenPreferences
import unnamed.await

/** The terms page: read from the server stand-in with the client token the app fetches and keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoliciesPageTest {
    private val standIn = StandIn()
    private val context = RuntimeEnvironment.getApplication()
    private val repository = AuthRepository(standIn.tokens, TokenPreferences(context.getSharedPreferences("TOKEN_PREF", Context.MODE_PRIVATE)))

    @After
    fun stopServer() = standIn.stop()

    @Test
    fun termsPageComesWithTheKeptClientToken() {
        val token = (await { GetClientTokenFromRemoteDataSourceUseCase(repository)() } as Result2.Success).value
        assertEquals(token.token, (repository.getClientToken() as Result2.Success).value!!.token)

        val source = PoliciesRemoteDataSource(PoliciesApi(standIn.request, standIn.networkManager, Gson()))
        val page = (await { source.getPolicies(token) } as Result2.Success).value.data
        assertEquals("Terms of use", page.title)
        assertTrue(page.content.contains("Session data is kept"))
    }
}
