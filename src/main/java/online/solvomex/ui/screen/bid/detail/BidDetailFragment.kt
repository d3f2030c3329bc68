/*
 * Shows one bid's details, using the id from the arguments. The options menu has an edit item,
 * kept in editItem so an EmptyStage effect can hide it. That hidden state is carried over when the
 * menu is inflated again. The state flow is collected while the view exists, and each distinct
 * state rebuilds the whole content while keeping the scroll offset. Pull-to-refresh sends
 * NoneSelection. A PendingOpenBidCommentUiEffect opens the comment dialog for the given bid.
 */
package online.solvomex.ui.screen.bid.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.R
import online.solvomex.ui.screen.bid.detail.comment.BidDetailCommentFragment
import unnamed.BidDetailInjector
import unnamed.BidDetailViewModel
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.EditBidAction
import unnamed.EmptyStage
import unnamed.LocaleManager
import unnamed.NoneSelection
import unnamed.PendingOpenBidCommentUiEffect
import unnamed.composeBidDetail

class BidDetailFragment : Fragment() {

    lateinit var viewModel: BidDetailViewModel

    lateinit var locale: LocaleManager

    lateinit var formatter: DateFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 when BID_ID is absent, so the injector receives 0 in that case.
        BidDetailInjector.injectBidDetail(
            requireArguments().getLong(BID_ID),
            0L,
            this
        )
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bid_detail_menu, menu)
        menu.findItem(R.id.bid_edit)?.apply {
            title = locale.translate("bids.buttons.sendRequest")
            // Before the first EmptyStage effect editItem is null, so the item starts visible. If
            // an earlier item was hidden, the new one stays hidden.
            isVisible = editItem?.isVisible ?: true
        }.also { editItem = it }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val state = viewModel.stateFlow()
        return CoordinatorLayout(requireContext()).apply {
            viewLifecycleOwner.lifecycleScope.launch {
                var scrollView: NestedScrollView? = null
                // distinctUntilChanged skips a state equal to the previous one, so the content is
                // not rebuilt for it.
                state.distinctUntilChanged().collect {
                    // The content is rebuilt for every state; the scroll offset is carried over
                    val vsp = scrollView?.scrollY ?: 0
                    removeAllViews()
                    addView(
                        SwipeRefreshLayout(context)
                            .apply {
                                setOnRefreshListener {
                                    viewModel.submitAction(NoneSelection)
                                    // The spinner is cleared on the next animation frame, whether
                                    // or not the refresh has finished.
                                    postOnAnimation { this.isRefreshing = false }
                                }
                            }
                            .apply {
                                addView(
                                    NestedScrollView(context).apply {
                                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                        isFillViewport = true
                                        // Kept so the next state can read this view's scrollY
                                        // before it is removed.
                                        scrollView = this
                                        composeBidDetail(it, viewModel::submitAction, formatter, locale)
                                    }
                                )
                            },
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )
                    // Posting waits until the new view is laid out. For example, a previous
                    // scrollY of 480 is applied again once the content exists, and
                    // NestedScrollView limits it if the new content is shorter.
                    scrollView?.let { sv -> sv.post { sv.scrollTo(0, vsp) } }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bid_edit) {
            viewModel.submitAction(EditBidAction)
        }
        // The super result is returned even when the edit action was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Effects are handled only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (effect in viewModel.uiEffects) {
                when (effect) {
                    is EmptyStage -> {
                        editItem?.isVisible = false
                    }
                    is PendingOpenBidCommentUiEffect -> {
                        // Shown through childFragmentManager with the tag "bid_detail_comment",
                        // which ties the dialog to this fragment.
                        BidDetailCommentFragment.newInstance(effect.bidId).show(childFragmentManager, "bid_detail_comment")
                    }
                }
            }
        }
    }

    /**
     * The most recently inflated edit menu item, or null before the menu exists or if the menu has
     * no bid_edit item.
     */
    private var editItem: MenuItem? = null

    companion object {
        val BID_ID get() = "bid_id"
    }
}
