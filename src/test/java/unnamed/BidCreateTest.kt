package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.bid.create.BidCreateFragment
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/** Job 17, a new bid: through the running app against the stand-in, a bid typed on the create screen is stored and sent; a short comment is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class BidCreateTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private lateinit var host: NavHostFragment

    @After
    fun stop() = standIn.stop()

    /** The therapist signs in, the app syncs her clients, and she opens the create screen for client 10. */
    private fun openCreate(): NavController {
        component.signInAsTherapist()
        component.synchronize(Type.FULL)
        val activity = themedActivity()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            graph = navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.bid_navigation }
            navigate(R.id.bid_create_fragment, bundleOf(BidCreateFragment.CLIENT_ID to 10L))
            assertTrue(idleUntil { host.childFragmentManager.fragments.any { it is BidCreateFragment && it.view != null } })
        }
    }

    private fun screen() = host.childFragmentManager.fragments.filterIsInstance<BidCreateFragment>().single().requireView()

    private fun typeComment(text: String): Button {
        (screen().first { it is TextInputEditText } as TextInputEditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        return screen().first { it is Button } as Button
    }

    @Test
    fun aNewBidIsStoredAndSent() {
        val navController = openCreate()
        val send = typeComment("Please add a token economy module")
        assertTrue(idleUntil { send.isEnabled })
        send.performClick()
        assertTrue(idleUntil { navController.currentDestination?.id != R.id.bid_create_fragment })
        component.synchronize(Type.BID)
        val clientToken = standIn.signIn("client@solvomex.test", "client-pass")
        val api = BidApi(Gson(), standIn.networkManager, standIn.request, Provider { clientToken })
        val bids = (await { api.getBids(10, 0, 10, Instant.ofEpochMilli(0)) } as Result2.Success).value.data.getItems()
        assertEquals(listOf("Please add a token economy module"), bids.map { it.description })
    }

    @Test
    fun aCommentShorterThanTenCharactersCannotBeSent() {
        openCreate()
        val send = typeComment("Too short")
        idleUntil { false }
        assertFalse(send.isEnabled)
        assertTrue(typeComment("Long enough now").let { idleUntil { it.isEnabled } })
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    private fun View.first(matches: (View) -> Boolean): View =
        if (matches(this)) this else (this as ViewGroup).let { group ->
            (0 until group.childCount).asSequence().mapNotNull { i -> runCatching { group.getChildAt(i).first(matches) }.getOrNull() }.first()
        }
}
