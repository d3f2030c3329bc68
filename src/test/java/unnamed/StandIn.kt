package unnamed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import java.nio.file.Paths
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.data.auth.model.Token
import online.solvomex.domain.locale.model.Language
import online.solvomex.domain.locale.model.LanguageInfo
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.synchronization.model.createRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The server stand-in started for a test, the app pointed at it, and the app's request executor. */
class StandIn {
    val server: StandInServer = StandInServer.start(Paths.get("stubs/server/seed.json"))
    val request: ApiRequest
    val networkManager: NetworkManager
    val tokens: TokenRemoteDataSource

    init {
        System.setProperty(NetworkManager.BASE_URL_PROPERTY, server.baseUrl())
        request = ApiRequest(DispatcherProvider(), Gson(), Provider<LocaleProvider> { English }, LoggerAdapter(AndroidLogSink()))
        networkManager = NetworkManager(RuntimeEnvironment.getApplication())
        tokens = TokenRemoteDataSource(AuthApi(request, networkManager, Gson(), Provider { null }))
    }

    /** Signs in and gives the password token as the app keeps it. */
    fun signIn(username: String, password: String): Token {
        val data = (await { tokens.getPasswordToken(username, password) } as Result2.Success).value.data
        return Token(data.accessToken, data.expiresIn, data.tokenType, data.refreshToken)
    }

    /** Has the server send assigned protocol [id] without these keys from now on. */
    fun omitFromProtocol(id: Long, vararg keys: String) {
        server.servedProtocol(id).keys.removeAll(keys.toSet())
    }

    fun stop() {
        server.stop()
        System.clearProperty(NetworkManager.BASE_URL_PROPERTY)
        dropWorkManager()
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

/** Drops WorkManager's instance, kept for the JVM and bound to this test's app, so the next test's app makes its own. */
fun dropWorkManager() {
    WorkManagerImpl.getInstance()?.cancelAllWork()
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
}

/** Runs the call off the main thread; Volley hands its answer over on the main looper, idled meanwhile (each idle followed by each()). */
fun <T> await(call: suspend () -> T): T? = await({}, call)

fun <T> await(each: () -> Unit, call: suspend () -> T): T? {
    val answer = AtomicReference<T>()
    val worker = thread { answer.set(runBlocking { call() }) }
    while (worker.isAlive) {
        shadowOf(Looper.getMainLooper()).idle()
        each()
        Thread.sleep(5)
    }
    return answer.get()
}

/** Saves a sync request of the type, as the app's ExecuteSync does, and runs the app's sync for the seed's client 10. */
fun AppComponent3.synchronize(type: Type, each: () -> Unit = {}) = await(each) {
    SaveRequestUseCase(RequestInsertUseCase(synchronizationRepository, SyncModule().requestModelMapper()), SyncModule().requestMapper())
        .invoke(SaveRequestUseCase.SaveParams(createRequest(type = type)))
    syncManager.sync(10)
}

/** The app's immediate syncs: WorkManager's unique work, which an enqueue drops while one runs. */
fun immediateSyncs() = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("sync-clients-immediately").get()

/** Signs the seed's therapist in through the app's AuthManager. */
fun AppComponent3.signInAsTherapist() =
    assertTrue(await { authManager.authorizeAsync("therapist@solvomex.test", "therapist-pass").await() } is Result2.Success)

/** An activity in the app's theme to host a page in. */
fun themedActivity(): FragmentActivity =
    Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

fun View.hasText(text: String) = findViewsWithText(text).isNotEmpty()

/** Runs the main looper until done() holds or 30 s pass; gives done() at the end. */
fun idleUntil(millis: Long = 30_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return done()
}

/** Assigned protocol [id] as the server sends it from now on, to change in place. */
fun StandInServer.servedProtocol(id: Long): MutableMap<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    val protocols = StandInServer::class.java.getDeclaredField("protocols").apply { isAccessible = true }.get(this) as List<Map<String, Any>>
    @Suppress("UNCHECKED_CAST")
    return protocols.map { it["data"] as MutableMap<String, Any?> }.first { (it["id"] as Number).toLong() == id }
}

/**
 * A sync's case of a stimulus that the server stops sending on stage [stageId] of assigned protocol [protocolId]
 * (its [removed]th, of [count]), while the stimuli kept share its description, all blank: the next sync leaves the
 * stage with the kept ones alone.
 */
fun StandIn.assertRemovedStimulusGoes(component: AppComponent3, protocolId: Long, stageId: Long, count: Int, removed: Int) = runBlocking {
    @Suppress("UNCHECKED_CAST")
    val globals = (server.servedProtocol(protocolId)["protocol"] as Map<String, Any?>)["globalTasks"] as List<MutableMap<String, Any?>>
    globals.forEach { it["description"] = "" }
    component.signInAsTherapist()
    component.synchronize(Type.FULL)
    val repository = component.protocolRepository
    val stage = repository.getStages(repository.getProtocolBySid(protocolId)!!.protocolId).single()
    assertEquals(count, repository.getStimuliByStage(stage.id).size)

    @Suppress("UNCHECKED_CAST")
    val served = server.servedStage(protocolId, stageId)["stimuli"] as MutableList<Map<String, Any?>>
    served.removeAt(removed)
    component.synchronize(Type.FULL)

    assertEquals(served.map { it["globalUuid"] }.toSet(), repository.getStimuliByStage(stage.id).map { it.globalUuid }.toSet())
}

/** The stage [stageId] of assigned protocol [protocolId] as the server sends it from now on, to change in place. */
fun StandInServer.servedStage(protocolId: Long, stageId: Long): MutableMap<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    return (servedProtocol(protocolId)["activeStages"] as List<MutableMap<String, Any?>>).first { (it["id"] as Number).toLong() == stageId }
}
