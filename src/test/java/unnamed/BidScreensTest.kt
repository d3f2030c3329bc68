package unnamed

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.bid.api.model.BidSynchronizeRequest
import online.solvomex.ui.screen.bid.detail.BidDetailFragment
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
import org.robolectric.fakes.RoboMenuItem
import org.threeten.bp.Instant

/** Job 17, bids: through the running app against the stand-in, the synced bids listed, a bid made and sent, a bid shown with its comments, a comment added and sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class BidScreensTest {
    private val standIn = StandIn()
    private val component = SolvomexApplication.getComponent()
    private lateinit var host: NavHostFragment

    @After
    fun stop() = standIn.stop()

    /** The client asks for a bid on another device, with a comment; the therapist signs in to the app, which syncs the bids. */
    private fun therapistWithAClientsBid(): BidApi {
        val clientToken = standIn.signIn("client@solvomex.test", "client-pass")
        val api = BidApi(Gson(), standIn.networkManager, standIn.request, Provider { clientToken })
        await { api.saveBid(BidSynchronizeRequest("bid-web", 10, "Token economy module", "Needed by Monday", System.currentTimeMillis())) }
        component.signInAsTherapist()
        component.synchronize(Type.BID)
        return api
    }

    /** The app's navigation host, opened at the bids. */
    private fun openBids(): NavController {
        val activity = themedActivity()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host.navController.apply {
            graph = navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.bid_navigation }
        }
    }

    /** Opens the list, sees the bid and taps it: the bid page. */
    private fun openTheBid(navController: NavController): BidDetailFragment {
        assertTrue(idleUntil { host.requireView().findViewsWithText("Token economy module").isNotEmpty() })
        val row = host.requireView().findViewsWithText("Token economy module").single()
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil { navController.currentDestination?.id == R.id.bid_detail_fragment }
        assertEquals(R.id.bid_detail_fragment, navController.currentDestination?.id)
        assertTrue(idleUntil { host.childFragmentManager.fragments.any { it is BidDetailFragment && it.view != null } })
        return host.childFragmentManager.fragments.filterIsInstance<BidDetailFragment>().single()
    }

    private fun serverComments(api: BidApi) =
        (await { api.getBids(10, 0, 10, Instant.ofEpochMilli(0)) } as Result2.Success).value.data.getItems().single().comments.data.map { it.text }

    @Test
    fun theBidsSynchronisedFromTheServerAreListed() {
        therapistWithAClientsBid()
        openBids()
        assertTrue(idleUntil { host.requireView().findViewsWithText("Token economy module").isNotEmpty() })
    }

    @Test
    fun aListedBidOpensWithItsComments() {
        therapistWithAClientsBid()
        val page = openTheBid(openBids())
        assertTrue(idleUntil { page.requireView().findViewsWithText("Needed by Monday").isNotEmpty() })
        assertTrue(page.requireView().findViewsWithText("Token economy module").isNotEmpty())
    }

    /** Opens the comment sheet from the bid page's edit item. */
    private fun openCommentSheet(page: BidDetailFragment): BottomSheetDialogFragment {
        assertTrue(idleUntil { page.requireView().findViewsWithText("Needed by Monday").isNotEmpty() })
        page.onOptionsItemSelected(RoboMenuItem(R.id.bid_edit))
        assertTrue(idleUntil { page.childFragmentManager.findFragmentByTag("bid_detail_comment")?.view != null })
        return page.childFragmentManager.findFragmentByTag("bid_detail_comment") as BottomSheetDialogFragment
    }

    private fun View.typeAndFindSend(text: String): Button {
        (first { it is EditText } as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        return first { it is Button } as Button
    }

    @Test
    fun aCommentAddedOnTheBidIsSent() {
        val api = therapistWithAClientsBid()
        val sheet = openCommentSheet(openTheBid(openBids()))
        val send = sheet.requireView().typeAndFindSend("Started on it today")
        assertTrue(idleUntil { send.isEnabled })
        send.performClick()
        assertTrue(idleUntil { sheet.isRemoving || !sheet.isAdded })
        component.synchronize(Type.BID)
        assertEquals(listOf("Needed by Monday", "Started on it today"), serverComments(api))
    }

    @Test
    fun aCommentShorterThanTenCharactersCannotBeSent() {
        therapistWithAClientsBid()
        val sheet = openCommentSheet(openTheBid(openBids()))
        val send = sheet.requireView().typeAndFindSend("Too short")
        idleUntil { false }
        assertFalse(send.isEnabled)
        assertTrue(sheet.requireView().typeAndFindSend("Long enough now").let { idleUntil { it.isEnabled } })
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
        if (matches(this)) this else (this as android.view.ViewGroup).let { group ->
            (0 until group.childCount).asSequence().mapNotNull { i -> runCatching { group.getChildAt(i).first(matches) }.getOrNull() }.first()
        }

    private fun View.findViewsWithText(text: String) = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }
}
