/*
 * Shows a list of bids, optionally limited to one client, and rebuilds its whole view tree each
 * time the view model emits a different state. onCreate passes the client id to injection,
 * onCreateView turns each state into a pull-to-refresh scroll view plus a bottom sheet, and
 * onViewCreated feeds the two adapters and reacts to one-off effects by navigating or hiding menu
 * items. Menu taps and pull-to-refresh go back to the view model as actions. The lateinit fields
 * must be assigned before onCreateView runs, or reading them throws.
 */
package online.solvomex.ui.screen.bid.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.R
import unnamed.BidAdapter
import unnamed.BidListComposer
import unnamed.BidListViewModel
import unnamed.BidListViewState
import unnamed.ClientDetailedAdapter
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.HideAddMenuEffect
import unnamed.HideFilterMenuEffect
import unnamed.LocaleManager
import unnamed.NoneState
import unnamed.NoneStatus
import unnamed.NoneSync
import unnamed.PendingOpenBidCreateUiEffect
import unnamed.PendingOpenBidUiEffect
import unnamed.injectBidListFragment

class BidListFragment : Fragment() {

    lateinit var formatter: DateFormatter

    lateinit var locale: LocaleManager

    lateinit var viewModel: BidListViewModel

    /**
     * Lazy so viewModel is only read on first use, after injection; both adapters send item
     * actions to the same submitAction.
     */
    private val bidAdapter: BidAdapter by lazy {
        BidAdapter(viewModel::submitAction)
    }

    private val clientAdapter: ClientDetailedAdapter by lazy {
        ClientDetailedAdapter(viewModel::submitAction)
    }

    /**
     * Kept so hide effects can reach the items; while the menu is not yet created they are null
     * and a hide is dropped.
     */
    private var addMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A client id of 0 means no client was passed
        injectBidListFragment(arguments?.getLong("client_id")?.takeIf { it != 0L }, this)
        setHasOptionsMenu(true)
    }

    /**
     * The old item fields are read before being reassigned, so a hide applied earlier carries into
     * a recreated menu; with no previous item each starts visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Make the hierarchy for the resource file (bid list menu)
        inflater.inflate(R.menu.bid_list_menu, menu)
        // Find the specific item to work with (add bid)
        addMenuItem = menu.findItem(R.id.bid_list_add)?.also { item ->
            // Assign the title to the item
            item.title = locale.translate("bids.buttons.request_new_protocol_or_module")
            // Assign visibility to the item
            item.isVisible = addMenuItem?.isVisible ?: true
        }

        filterMenuItem = menu.findItem(R.id.bid_list_filter)?.also { item ->
            // Assign visibility to the item
            item.isVisible = filterMenuItem?.isVisible ?: true
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val flow: Flow<BidListViewState> = viewModel.stateFlow()

        val layout = CoordinatorLayout(requireContext())

        // Held across emissions so the old tree's scroll offset can be read before it is removed.
        var lastScrollView: NestedScrollView? = null

        viewLifecycleOwner.lifecycleScope.launch {
            // Equal consecutive states are skipped, so the tree is only rebuilt on a real change;
            // the offset is read before removeAllViews because the old scroll view is detached
            // after it.
            flow.distinctUntilChanged().collect { state ->

                val scrollPosition = lastScrollView?.scrollY ?: 0
                layout.removeAllViews()

                val userState = state as BidListViewState

                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

                val refreshLayout = SwipeRefreshLayout(layout.context).apply {
                    setOnRefreshListener {
                        // The spinner is not tied to the refresh finishing; it is cleared whatever
                        // the action does.
                        viewModel.submitAction(NoneStatus.INSTANCE)
                        // Hide the refresh indicator on the next animation frame
                        postOnAnimation {
                            isRefreshing = false
                        }
                    }
                }

                val scrollViewParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

                val nestedScrollView = NestedScrollView(refreshLayout.context).apply {
                    layoutParams = scrollViewParams
                    // Stretches short content to the full height so the whole screen stays a pull
                    // target.
                    isFillViewport = true
                }

                BidListComposer.composeBidList(
                    nestedScrollView,
                    userState,
                    bidAdapter,
                    submit = viewModel::submitAction,
                    formatter,
                    locale
                )

                refreshLayout.addView(nestedScrollView)

                layout.addView(refreshLayout, params)

                // The client adapter gets the new state before the bottom sheet is built from it.
                clientAdapter.setState(userState)

                BidListComposer.composeBottomSheet(
                    layout,
                    userState,
                    clientAdapter,
                    submit = viewModel::submitAction
                )

                lastScrollView = nestedScrollView
                // Posted so the scroll runs after the new content is laid out; before layout it
                // would be clamped to 0. A list left at 480px is reopened at 480px.
                nestedScrollView.post { nestedScrollView.scrollTo(0, scrollPosition) }
            }
        }

        return layout
    }

    /**
     * Both items only forward an action; the result is whatever super returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.bid_list_add -> {
                viewModel.submitAction(NoneSync.INSTANCE)
            }

            R.id.bid_list_filter -> {
                viewModel.submitAction(NoneState.INSTANCE)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection pauses while the view is below STARTED and resumes after.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bidsFlow.collect {
                bidAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.clientsFlow.collect {
                clientAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (effect in viewModel.uiEffects) {
                when (effect) {
                    is PendingOpenBidUiEffect -> findNavController().navigate(
                        Uri.parse("online.solvomex://bid/${effect.bidId}")
                    )

                    is PendingOpenBidCreateUiEffect -> findNavController().navigate(
                        Uri.parse("online.solvomex://bid/create/${effect.clientId ?: 0L}")
                    )

                    is HideAddMenuEffect -> addMenuItem?.isVisible = false
                    is HideFilterMenuEffect -> filterMenuItem?.isVisible = false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
