package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.R as MaterialR
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import javax.inject.Provider
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.appeal.create.AppealCreateFragment
import online.solvomex.ui.screen.protocol.assigned.AssignedProtocolFragment
import online.solvomex.ui.screen.quickaction.QuickActionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 19, 18 and 16 from the start: the client detail's and the assigned-protocol page's floating button open quick actions;
 * their behaviour and appeal shortcuts open the create pages, which offer the client's own seeded types, refuse an incomplete
 * record or a blank type, and save what is chosen, sent with the sync and listed; the shortcut protocol opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class QuickActionTest : FromTheStartTest() {
    @Test
    fun quickActionsLeadToTheCreatePagesWithTheClientsTypesAndToTheShortcutProtocol() {
        val app = FromTheStart().signIn().openClient()
        val component = SolvomexApplication.getComponent()
        val shown = { text: String -> app.root().findViewsWithText(text).any { it.isShown } }

        // job 19: the client's protocol with a shortcut is listed under its menu title
        app.openQuickActions()
        assertTrue(idleUntil { shown("Toy request") })
        // job 18: no behaviour chosen is refused; with one, and a consequence typed in, the record is saved
        app.tapText("Undesirable behavior")
        assertTrue(idleUntil { app.navController.currentDestination?.id == R.id.undesirablebehavior_create_fragment && app.screen().view != null })
        val behavior = DataBindingUtil.getBinding<UndesirableBehaviorCreateFragmentBinding>(app.screen().requireView())!!
        app.tapText("Demand")
        app.tapText("Escape from task")
        tap(behavior.saveButton)
        assertTrue(idleUntil { shown("Select at least one antecedent, behavior and consequence") })
        app.tapText("Screaming")
        behavior.fourthInput.setText("Toy given back")
        tap(behavior.fourthInputLayout.findViewById<View>(MaterialR.id.text_input_end_icon)!!)
        assertTrue(idleUntil { shown("Toy given back") })
        tap(behavior.saveButton)
        assertTrue(idleUntil { app.navController.currentDestination?.id == R.id.user_client_detail_fragment && app.screen().view != null })

        // job 16: the client's seeded appeal types offered; a blank new type refused; a chosen one saved
        // (once the record's own sync has ended: two syncs at once are the README's known fault)
        assertTrue(idleUntil(120_000) { immediateSyncs().all { it.state.isFinished } })
        app.openQuickActions()
        app.tapText("Appeals")
        assertTrue(idleUntil { app.screen() is AppealCreateFragment && shown("Question to the therapist") })
        val appeal = (app.screen() as AppealCreateFragment).dataBinding
        tap(appeal.textInputLayout.findViewById<View>(MaterialR.id.text_input_end_icon)!!)
        assertEquals("The Appeal field is required.", appeal.textInputLayout.error?.toString())
        app.tapText("Schedule change")
        tap(appeal.saveButton)
        assertTrue("after the save: " + app.root().texts(), idleUntil { app.navController.currentDestination?.id == R.id.user_client_detail_fragment && app.screen().view != null })

        // both sent; a type made for client 10 stays its own on the server
        await { component.syncManager.sync(10) }
        val request = ApiRequest(DispatcherProvider(), Gson(), Provider { component.localeProvider }, LoggerAdapter(AndroidLogSink()))
        val behaviors = UndesirableBehaviorApi(request, component.network, Gson(), Provider { component.authManager.getValidPasswordToken() })
        val record = (await { behaviors.getUndesirableBehaviors(10, 0, 1, 10) } as Result2.Success).value.data.getItems().single()
        assertEquals(listOf("Demand", "Screaming", "Escape from task", "Toy given back"), (record.antecedents + record.behaviors + record.consequence).map { it.text })
        val unitTypes = { client: Long -> (await { behaviors.getUndesirableBehaviorUnitTypes(client, 0, 1, 20) } as Result2.Success).value.data.getItems().map { it.text } }
        assertEquals(listOf("Demand", "Screaming", "Escape from task", "Task repeated"), unitTypes(11))
        assertTrue(unitTypes(10).contains("Toy given back"))
        val sent = (await { AppealApi(request, component.network, Gson(), Provider { component.authManager.getValidPasswordToken() }).getAppeals(10, 0, 1, 10) } as Result2.Success).value.data.getItems().single()
        assertEquals("Schedule change", sent.type.text)
        app.tapText("Appeals")
        assertTrue(idleUntil { shown("Schedule change (1)") })
        app.activity.onBackPressedDispatcher.onBackPressed()

        // job 19: the shortcut protocol opens its page, whose button opens quick actions without it
        app.openQuickActions()
        app.tapText("Toy request")
        assertTrue(idleUntil { app.screen() is AssignedProtocolFragment && shown("Asking for a toy") })
        app.openQuickActions()
        assertTrue(idleUntil { shown("Appeals") })
        assertFalse(shown("Toy request"))
    }

    /** Taps the shown page's floating button, once it is there, and waits for quick actions. */
    private fun FromTheStart.openQuickActions() {
        fun View.buttons(): List<View> = if (this is FloatingActionButton && isShown) listOf(this)
            else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).buttons() } }.orEmpty()
        assertTrue(idleUntil { screen().view?.buttons()?.isNotEmpty() == true })
        tap(screen().requireView().buttons().first())
        assertTrue(idleUntil { screen() is QuickActionFragment && screen().view != null })
    }
}
