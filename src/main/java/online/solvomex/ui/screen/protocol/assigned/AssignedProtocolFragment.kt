/*
 * Builds the screen for one assigned protocol: a tab strip over a pager whose pages depend on the
 * protocol's teaching method id, wrapped in pull-to-refresh, with a floating button that opens a
 * quick-action destination. onCreate runs the injection call from the navigation arguments, and
 * onCreateView then reads the view model's state flow. Each distinct assignedProtocol value clears
 * the single root FrameLayout and rebuilds the whole view tree inside it. While the view is
 * started, onViewCreated iterates the view model's uiEffects and turns each one into back
 * navigation or an alert dialog whose buttons answer the effect's callback.
 */
package online.solvomex.ui.screen.protocol.assigned

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import online.solvomex.R
import online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment
import online.solvomex.ui.screen.protocol.assigned.chain.stage.StageFragment
import online.solvomex.ui.screen.protocol.assigned.protocol.ProtocolFragment
import online.solvomex.ui.widget.Divider
import unnamed.AssignedProtocolFragmentArgs
import unnamed.AssignedProtocolViewModel
import unnamed.AuthManager
import unnamed.ContextCompatUtil
import unnamed.LocaleManager
import unnamed.NavOptionsConfig
import unnamed.PendingConflictAlertEffect
import unnamed.PendingShowRefreshAttentionAlertEffect
import unnamed.PerformRefreshAction
import unnamed.ProtocolNotFoundEffect
import unnamed.ProtocolPagerAdapter
import unnamed.RefreshAction
import unnamed.addFloatingActionButton
import unnamed.asUpperCase
import unnamed.dp
import unnamed.injectAssignedProtocolFragment

/**
 * Hosts the pager for one assigned protocol and reacts to view model effects; the protocol shown
 * comes from the clientId and assignedProtocolId arguments.
 */
class AssignedProtocolFragment : Fragment() {
    /**
     * Sent as the sessionType argument to the quick-action destination, next to the view model's
     * session id.
     */
    private val sessionType = "assigned-session"
    /**
     * Fixed view ids for the pager and tab layout. They can be reused on every rebuild because the
     * root is cleared before new views are added, so only one view with each id is attached at a
     * time.
     */
    private val pagerId = 10000
    private val tabLayoutId = 20000

    /**
     * These lateinit fields are never assigned in this class; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AssignedProtocolViewModel

    lateinit var auth: AuthManager

    lateinit var locale: LocaleManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments; fromBundle parses
        // clientId and assignedProtocolId from them.
        val tp = AssignedProtocolFragmentArgs.fromBundle(requireArguments())
        // Runs before onCreateView, which reads viewModel, auth and locale.
        injectAssignedProtocolFragment(tp.clientId, tp.assignedProtocolId, this)

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)

        // The safe call leaves the menu unchanged if main_menu doesn't contain a logout item.
        menu.findItem(R.id.main_menu_logout)?.let {
            it.title = locale.translate("login.labels.logout")
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the assignedProtocol part of the state drives the layout, so distinctUntilChanged
        // below skips rebuilds when other state fields change.
        val detailedFlow = viewModel.stateFlow().map { it.assignedProtocol }
        val frameLayout = FrameLayout(requireContext())

        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed, so
        // a stale frameLayout is never rebuilt.
        viewLifecycleOwner.lifecycleScope.launch {
            detailedFlow
                .distinctUntilChanged()
                .collect { detailed ->
                    frameLayout.removeAllViews()

                    val swipeRefreshLayout = SwipeRefreshLayout(frameLayout.context)
                    // Pull-to-refresh only submits RefreshAction; the spinner is hidden on the
                    // next animation frame, so it doesn't wait for the refresh to finish.
                    swipeRefreshLayout.setOnRefreshListener {
                        viewModel.submitAction(RefreshAction())

                        swipeRefreshLayout.postOnAnimation {
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }

                    val nestedScrollView = NestedScrollView(swipeRefreshLayout.context)
                    nestedScrollView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    // Stretches the content to the viewport height when it is shorter than the
                    // screen.
                    nestedScrollView.isFillViewport = true

                    val contentLayout = FrameLayout(nestedScrollView.context)
                    contentLayout.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

                    val linearLayout = LinearLayout(contentLayout.context)
                    linearLayout.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

                    // When assignedProtocol is null, no tabs or pager are built; only the floating
                    // button is added, and its arguments fall back to 0 ids.
                    detailed?.let {
                        val protocol = it.protocol.protocol
                        // True when the protocol's assignee is the signed-in user. Either this or
                        // a completed protocol removes the stage page below.
                        val hideOptionalFragment = it.assignedProtocol.assigneeId == auth.authState.userId
                        val isCompleted = it.assignedProtocol.isCompleted()
                        val adFilterNotRequired = hideOptionalFragment || isCompleted
                        val isActive = it.assignedProtocol.isActive()

                        // Chooses the protocol, stage and result pages by teaching method id. Ids
                        // 1, 3, 4, 5, 6, 7 and 8 have their own sets, ids 7 and 8 also have their
                        // own protocol page, and any other id, such as 2, falls back to the simple
                        // pages.
                        val pagerItems = when (protocol.teachingMethodId) {
                            // Dtt
                            1L -> listOf(
                                ProtocolFragment(),
                                online.solvomex.ui.screen.protocol.assigned.dtt.stage.StageFragment(),
                                online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment()
                            )

                            // Mand
                            3L -> listOf(
                                ProtocolFragment(),
                                online.solvomex.ui.screen.protocol.assigned.mand.stage.StageFragment(),
                                online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment()
                            )

                            // Chain
                            5L -> listOf(
                                ProtocolFragment(),
                                StageFragment(),
                                ResultFragment()
                            )

                            // Vcd
                            4L -> listOf(
                                ProtocolFragment(),
                                online.solvomex.ui.screen.protocol.assigned.vcd.stage.StageFragment(),
                                online.solvomex.ui.screen.protocol.assigned.vcd.result.ResultFragment()
                            )

                            // SentenceStructure
                            7L -> listOf(
                                online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.ProtocolFragment(),
                                online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.StageFragment(),
                                online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.ResultFragment()
                            )

                            // Shaping
                            6L -> listOf(
                                ProtocolFragment(),
                                online.solvomex.ui.screen.protocol.assigned.shaping.stage.StageFragment(),
                                online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment()
                            )

                            // WithoutDiscrimination
                            8L -> listOf(
                                online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.ProtocolFragment(),
                                online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.StageFragment(),
                                online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.ResultFragment()
                            )

                            else -> listOf<Fragment>(
                                ProtocolFragment(),
                                online.solvomex.ui.screen.protocol.assigned.simple.stage.StageFragment(),
                                online.solvomex.ui.screen.protocol.assigned.simple.result.ResultFragment()
                            )
                        }.toMutableList()

                        // Without the stage page only the protocol and result pages remain
                        if (adFilterNotRequired) {
                            // Index 1 is always the stage page, because every branch lists
                            // protocol, stage and result in that order. For a completed protocol,
                            // the list shrinks from three pages to two.
                            pagerItems.removeAt(1)
                        }

                        // childFragmentManager makes the pages children of this fragment, so they
                        // follow its lifecycle.
                        val pagerAdapter = ProtocolPagerAdapter(
                            it.assignedProtocol.assigneeId,
                            it.assignedProtocol.id,
                            pagerItems,
                            childFragmentManager
                        )

                        val tabLayout = TabLayout(linearLayout.context)
                        tabLayout.id = tabLayoutId
                        linearLayout.addView(tabLayout, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

                        linearLayout.addView(Divider(linearLayout.context), ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

                        val viewPager = ViewPager(linearLayout.context)
                        viewPager.id = pagerId
                        viewPager.adapter = pagerAdapter
                        linearLayout.addView(viewPager, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

                        // Creates one tab per adapter page, so the tab count follows the two- or
                        // three-page list.
                        tabLayout.setupWithViewPager(viewPager)

                        // Opens on the stage tab only when that tab exists and the protocol is
                        // active. If the stage page were removed, index 1 would be the result
                        // page, so that case stays on the protocol tab.
                        if (!adFilterNotRequired && isActive) {
                            tabLayout.getTabAt(1)?.select()
                        }
                    }

                    linearLayout.orientation = LinearLayout.VERTICAL
                    contentLayout.addView(linearLayout)

                    // Places the button at the bottom end corner with a 16 dp margin on every
                    // side.
                    val fabParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        gravity = Gravity.END or Gravity.BOTTOM
                        val margins = 16.dp()
                        setMargins(margins, margins, margins, margins)
                    }

                    // contentLayout is a FrameLayout, so the button is drawn on top of the tab and
                    // pager column rather than below it.
                    contentLayout.addFloatingActionButton(fabParams, R.drawable.ic_more_horiz_black_24dp, R.color.white) {
                        backgroundTintList = ContextCompatUtil.getColorStateList(context, R.color.colorPrimary)

                        setOnClickListener {
                            val arguments = Bundle().apply {
                                // detailed is the value captured by this emission; a null protocol
                                // sends 0 for both ids.
                                putLong("clientId", detailed?.assignedProtocol?.assigneeId ?: 0L)
                                putLong("assignedProtocolId", detailed?.assignedProtocol?.id ?: 0L)
                                putString("sessionId", viewModel.session.id)
                                putString("sessionType", sessionType)
                            }

                            // Passes the ids, session id and session type to the global
                            // quick-action route using the shared navigation options.
                            findNavController().navigate(
                                R.id.action_global_quick_action_fragment,
                                arguments,
                                navOptions(NavOptionsConfig.builder),
                                null
                            )
                        }
                    }

                    // Final nesting is root FrameLayout, then SwipeRefreshLayout, then
                    // NestedScrollView, then contentLayout.
                    nestedScrollView.addView(contentLayout)
                    swipeRefreshLayout.addView(nestedScrollView)
                    frameLayout.addView(swipeRefreshLayout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                }
        }

        return frameLayout
    }

    /**
     * Logout is delegated to the view model. The super result is returned for every item, so this
     * method never itself reports an item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.main_menu_logout -> {
                viewModel.logout()
            }

            else -> {}
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // launchWhenStarted suspends the loop while the fragment is below STARTED, so dialogs and
        // navigation are not triggered while it is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (effect in viewModel.uiEffects) {
                when (effect) {
                    is ProtocolNotFoundEffect -> {
                        // A missing protocol leaves the screen by popping the back stack.
                        findNavController().popBackStack()
                    }

                    is PendingConflictAlertEffect -> {
                        // Conflict dialog: save answers onSuccess, while continue, back or a tap
                        // outside answer onFailure. A null callback makes every button a no-op
                        // apart from closing the dialog.
                        AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert).apply {
                            setMessage(locale.translate("android.conflict_protocol"))

                            setPositiveButton(locale.translate("buttons.save")) { _, _ ->
                                effect.callback?.onSuccess()
                            }

                            setNegativeButton(locale.translate("buttons.continue")) { _, _ ->
                                effect.callback?.onFailure()
                            }

                            setCancelable(true)

                            // Because the dialog is cancelable, back or a tap outside must still
                            // answer the callback, and counts the same as continue.
                            setOnCancelListener { _ ->
                                effect.callback?.onFailure()
                            }

                            show()
                        }
                    }

                    is PendingShowRefreshAttentionAlertEffect -> {
                        AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert).apply {
                            setMessage(locale.translate("android.synchronization_warning"))

                            // Yes dispatches PerformRefreshAction before reporting onSuccess to
                            // the callback.
                            setPositiveButton(locale.translate("protocol.buttons.yes").asUpperCase()) { _, _ ->
                                viewModel.submitAction(PerformRefreshAction())
                                effect.callback?.onSuccess()
                            }

                            setNegativeButton(locale.translate("protocol.buttons.no").asUpperCase()) { _, _ ->
                                effect.callback?.onFailure()
                            }

                            setCancelable(true)

                            // Cancelling reports failure, as no does: it dispatches no
                            // PerformRefreshAction. Only the yes button triggers the refresh.
                            setOnCancelListener { _ ->
                                effect.callback?.onFailure()
                            }

                            show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base behaviour; the view-scoped collectors end with the view
     * lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The simple class name, usable as a fragment or log tag.
         */
        val TAG: String = AssignedProtocolFragment::class.java.simpleName
    }
}
