package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import online.solvomex.R
import online.solvomex.SolvomexApplication
import online.solvomex.data.protocol.model.AssignedProtocol
import online.solvomex.data.protocol.model.Protocol
import online.solvomex.data.protocol.model.ProtocolData
import online.solvomex.data.protocol.model.SkillField
import online.solvomex.ui.screen.protocol.assigned.AssignedProtocolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime

/** Job 19, quick actions: the client's assigned protocols with a shortcut, but the one the session runs, listed; the behaviour and appeal shortcuts lead to their screens, and a protocol opens the assigned-protocol screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvomexApplication::class)
class QuickActionTest {
    @Test
    fun theClientsShortcutProtocolsAreListedAndEachShortcutLeadsToItsScreen() {
        val component = SolvomexApplication.getComponent()
        val repository = component.protocolRepository
        val at = OffsetDateTime.parse("2026-12-01T09:00:00Z")
        runBlocking {
            repository.saveSkillField(SkillField(900, "Speech"))
            // 1 and 3 have a shortcut; 2 has none; 3 is the protocol whose session opened the quick actions
            listOf(1L to true, 2L to false, 3L to true).forEach { (i, shortcut) ->
                val protocolId = repository.saveProtocol(Protocol(sid = 900 + i, templateId = 1, createdBy = 1, assigneeId = 10, createdAt = at, updatedAt = at,
                    skillFieldId = 900, teachingMethodId = Protocol.TEACHING_METHOD_DTT, isShortcutEnabled = shortcut, shortcutTitle = "Shortcut $i", data = ProtocolData(title = "P$i")))
                repository.saveAssignedProtocol(AssignedProtocol(sid = i, protocolId = protocolId, statusId = 1, assigneeId = 10, assignorId = 1, createdAt = at, updatedAt = at))
            }
        }
        val id = { sid: Int -> component.database.openHelper.readableDatabase
            .query("SELECT id FROM protocol_assigned_protocols WHERE sid = ?", arrayOf<Any>(sid)).use { it.moveToFirst(); it.getLong(0) } }
        val activity = themedActivity()
        // the app's navigation graph, started on the quick actions of protocol 3's session
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val navController = host.navController
        navController.setGraph(navController.navInflater.inflate(R.xml.navigation_main).apply { startDestination = R.id.navigation_quick_action },
            bundleOf("clientId" to 10L, "assignedProtocolId" to id(3), "sessionId" to "s1", "sessionType" to "assigned-session"))
        val layout = { (host.childFragmentManager.primaryNavigationFragment?.view ?: host.requireView()) as ViewGroup }

        assertTrue(idleUntil { layout().hasText("Shortcut 1") })
        assertFalse(layout().hasText("Shortcut 2") || layout().hasText("Shortcut 3"))
        listOf(0 to R.id.undesirablebehavior_create_fragment, 1 to R.id.appeal_create_fragment).forEach { (cell, screen) ->
            assertTrue(idleUntil { layout().hasText("Shortcut 1") })
            layout().getChildAt(cell).performClick()
            assertTrue(idleUntil { navController.currentDestination?.id == screen })
            assertEquals(10L to "s1", navController.currentBackStackEntry!!.arguments!!.run { getLong("clientId") to getString("sessionId") })
            navController.popBackStack()
        }
        // a protocol opens the assigned-protocol screen with its protocol page
        assertTrue(idleUntil { layout().hasText("Shortcut 1") })
        generateSequence(layout().findViewsWithText("Shortcut 1").single()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(idleUntil { host.childFragmentManager.primaryNavigationFragment is AssignedProtocolFragment })
        assertEquals(id(1), navController.currentBackStackEntry!!.arguments!!.getLong("assignedProtocolId"))
        assertTrue(idleUntil { layout().hasText("P1") })
    }

    /** Stands for the fragment navigator: every navigation lands on its destination. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = destination
        override fun popBackStack() = true
    }
}
