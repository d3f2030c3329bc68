/*
 * Holds the handlers and the adapter that ClientDetailFragment's content wires to its views.
 * Refreshing and paging go through content.owner's view model, and the other actions navigate with
 * the client's id. Each binder reads the ClientDetailState it was built with, so it shows a new
 * state only when it is applied again with that state.
 */
package online.solvomex.ui.screen.user.client.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import online.solvomex.R
import online.solvomex.domain.common.protocol.model.AssignedProtocolPartial
import online.solvomex.ui.screen.common.user.model.ClientDetailed
import unnamed.ClientDetailState
import unnamed.DimensUtil

/** A swipe reloads the client from the server. */
class RefreshListener(
    private val layout: SwipeRefreshLayout,
    private val state: ClientDetailState,
    private val content: ClientDetailFragment.StateCollector.ClientDetailContent
) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only asks the view model to reload; the spinner is hidden at once, not when the reload ends.
     */
    override fun onRefresh() {
        content.owner.viewModel.refreshClient()
        layout.isRefreshing = false
    }
}

/** Opens the client's undesirable behaviours. */
class ViewNavigationClickListener(
    private val view: View,
    private val clientDetail: ClientDetailed,
    private val scrollView: NestedScrollView,
    private val state: ClientDetailState,
    private val content: ClientDetailFragment.StateCollector.ClientDetailContent
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Navigates from the view given at construction, not from the clicked one.
        view.findNavController().navigate(
            R.id.undesirablebehavior_list_fragment, bundleOf("clientId" to clientDetail.client.id)
        )
    }
}

/** Opens the client's appeals. */
class AppealsClickListener(
    private val view: View,
    private val clientDetail: ClientDetailed,
    private val scrollView: NestedScrollView,
    private val state: ClientDetailState,
    private val content: ClientDetailFragment.StateCollector.ClientDetailContent
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.findNavController().navigate(
            R.id.appeal_list_fragment, bundleOf("clientId" to clientDetail.client.id)
        )
    }
}

/** Opens the client's bids. */
class BidsClickListener(
    private val view: View,
    private val clientDetail: ClientDetailed,
    private val scrollView: NestedScrollView,
    private val state: ClientDetailState,
    private val content: ClientDetailFragment.StateCollector.ClientDetailContent
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The bid destination receives the id under the key client_id, not the clientId used by
        // the other actions here.
        view.findNavController().navigate(
            R.id.bid_navigation, bundleOf("client_id" to clientDetail.client.id)
        )
    }
}

/** The previous-page chevron: shown faded and inactive on the first page. */
class PrimaryIconBinder(
    private val clientDetail: ClientDetailed,
    private val scrollView: NestedScrollView,
    private val state: ClientDetailState,
    private val content: ClientDetailFragment.StateCollector.ClientDetailContent
) : (ImageView) -> Unit {
    override fun invoke(icon: ImageView) {
        // The listener is always set, but a disabled icon does not pass taps on, so loadPrev is
        // not reached from the first page.
        icon.isEnabled = state.hasPrevious
        icon.alpha = if (state.hasPrevious) 1f else 0.3f
        icon.setOnClickListener { content.owner.viewModel.loadPrev() }
    }
}

/** The next-page chevron: shown faded and inactive on the last page. */
class SecondaryIconBinder(
    private val clientDetail: ClientDetailed,
    private val scrollView: NestedScrollView,
    private val state: ClientDetailState,
    private val content: ClientDetailFragment.StateCollector.ClientDetailContent
) : (ImageView) -> Unit {
    override fun invoke(icon: ImageView) {
        // The same rule as the previous chevron, applied with hasNext and loadNext.
        icon.isEnabled = state.hasNext
        icon.alpha = if (state.hasNext) 1f else 0.3f
        icon.setOnClickListener { content.owner.viewModel.loadNext() }
    }
}

/** The floating button opens the quick actions for this client. */
class QuickActionFabBinder(
    private val state: ClientDetailState,
    private val content: ClientDetailFragment.StateCollector.ClientDetailContent
) : (FloatingActionButton) -> Unit {
    override fun invoke(fab: FloatingActionButton) {
        fab.setOnClickListener {
            // Uses the clientId of the state captured when the binder was built.
            it.findNavController().navigate(
                R.id.action_global_quick_action_fragment, bundleOf("clientId" to state.clientId)
            )
        }
    }
}

/**
 * The client's assigned protocols: the title, and a sync mark for one not yet synchronised. A tap
 * opens the protocol unless mensuration is forbidden.
 */
class AssignedProtocolsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts true, so rows ignore taps until the owner sets it false; a change shows at the next
     * bind.
     */
    var mensurationForbidden = true

    var items: List<AssignedProtocolPartial> = emptyList()
        set(value) {
            field = value
            // Every assignment rebinds all rows with no diffing, so even an equal list redraws.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
            // Padding of 16 dp at the sides and 8 dp above and below, converted to pixels by
            // DimensUtil.dpToPx.
            setPadding(DimensUtil.dpToPx(16), DimensUtil.dpToPx(8), DimensUtil.dpToPx(16), DimensUtil.dpToPx(8))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView as LinearLayout
        // Rows are recycled, so the previous item's views are cleared first; without this, titles
        // and sync marks would pile up.
        row.removeAllViews()
        row.addView(TextView(row.context).apply { text = item.title }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // The sync icon, 24 by 24 dp, follows the title, which takes the remaining width.
        if (!item.isSynchronized) {
            row.addView(ImageView(row.context).apply {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sync_black_24dp))
            }, LinearLayout.LayoutParams(DimensUtil.dpToPx(24), DimensUtil.dpToPx(24)))
        }
        // Setting null clears a listener left by a recycled row's earlier binding. The protocol
        // page receives the item's assigneeId as clientId.
        row.setOnClickListener(if (mensurationForbidden) null else View.OnClickListener {
            it.findNavController().navigate(
                R.id.action_global_quick_protocol_fragment,
                bundleOf("clientId" to item.assigneeId, "assignedProtocolId" to item.id)
            )
        })
    }
}
