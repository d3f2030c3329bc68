package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.flow.first
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.bid.detail.BidDetailFragment
import online.solvomex.ui.screen.common.user.model.Client
import online.solvomex.ui.screen.common.user.model.ClientDetailed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * Job 17, bids, from the start: the client asks for a module in the app; the bid comes back in the
 * therapist's hands (status 2), the one status in which a therapist may comment. She signs in,
 * opens it from the client's requests and comments through the page's comment item: the comment
 * reaches the server and shows on the open page, which stays filled through the comment's sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class BidScreensTest : FromTheStartTest() {
    private val request = "Please add a token economy module for Boris now"
    private val comment = "Started on it today"
    private val component = SolvomexApplication.getComponent()

    @Test
    fun aClientsBidIsCommentedOnItsPageByTheTherapist() {
        val app = FromTheStart().signIn("client@solvomex.test", "client-pass")
        app.tapText("Requests")
        app.tapText("Request a new protocol or module")
        assertTrue(idleUntil { app.navController.currentDestination?.id == R.id.bid_create_fragment && app.screen().view != null })
        // ten spaces are long enough but no request: send stays disabled (the save takes no blank text)
        app.screen().requireView().editTexts().last().setText(" ".repeat(10))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(app.screen().requireView().findViewsWithText("Send request").single().isEnabled)
        app.typeAndSend(app.screen().requireView(), request)
        assertTrue(idleUntil { serverBids().map { it.description to it.status.id } == listOf(request to 2L) })

        app.signOut()
        app.signIn().openClient()
        app.tapText("Requests")
        app.tapText(request)
        assertTrue(idleUntil { app.screen() is BidDetailFragment && app.screen().view?.hasText(request) == true })
        val page = app.screen() as BidDetailFragment
        // the page has its user and bid: the rule on commenting has had its say
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        app.tapText("Send request") // the comment item, in the toolbar
        assertTrue(idleUntil { page.childFragmentManager.findFragmentByTag("bid_detail_comment")?.view != null })
        // a word typed into the middle of the text keeps the cursor after it
        val field = page.childFragmentManager.findFragmentByTag("bid_detail_comment")!!.requireView().editTexts().last()
        field.setText("Started it today")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        field.setSelection(8)
        field.text.insert(8, "on ")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(comment to 11, field.text.toString() to field.selectionStart)
        app.typeAndSend(page.childFragmentManager.findFragmentByTag("bid_detail_comment")!!.requireView(), comment)

        assertTrue(idleUntil { serverBids().single().comments.data.map { it.text } == listOf(comment) })
        // the sync's get has stored the comment under its server id
        assertTrue(idleUntil {
            await { component.database.bidDao.observeLatestBid().first() }!!.comments.any { it.sid != null && it.text == comment }
        })
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf(true, true, false), listOf(request, comment, "No data").map { page.requireView().hasText(it) })
    }

    /**
     * The client search of a new bid: each search's results replace the suggestions' source, so
     * after a search for C-010 a search for C-011 suggests C-011.
     */
    @Test
    fun theClientSearchSuggestsFromTheLatestResults() {
        fun client(id: Long, code: String) =
            ClientDetailed(Client(id = id, code = code, clinicalCenterId = 1, userId = id, timeZone = ZoneId.of("UTC")), null, emptyList(), emptyList(), null)
        val adapter = ClientListAdapter(themedActivity()) {}
        fun suggestions(typed: String): List<String> {
            var done = false
            adapter.filter.filter(typed) { done = true }
            assertTrue(idleUntil { done })
            return (0 until adapter.count).map { adapter.getItem(it).client.code }
        }
        adapter.updateItems(listOf(client(10, "C-010")))
        assertEquals(listOf("C-010"), suggestions("C-010"))
        adapter.updateItems(listOf(client(11, "C-011")))
        assertEquals(listOf("C-011"), suggestions("C-011"))
    }

    /** The bids of client 10 on the server, read through the app's own repository as the signed-in user. */
    private fun serverBids() =
        (await { component.bidRepository.fetchBids(10, 10, 1, Instant.ofEpochMilli(0)) } as Result2.Success).value.data.getItems()

    /** Types a text under ten characters (send stays disabled), then the text, and sends it. */
    private fun FromTheStart.typeAndSend(form: View, text: String) {
        val field = form.editTexts().last()
        field.setText("Too short")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(form.findViewsWithText("Send request").single().isEnabled)
        field.setText(text)
        tapText("Send request", within = { form })
    }

    private fun View.editTexts(): List<EditText> =
        if (this is EditText) listOf(this) else (this as? ViewGroup)?.let { (0 until childCount).flatMap { i -> getChildAt(i).editTexts() } }.orEmpty()
}
