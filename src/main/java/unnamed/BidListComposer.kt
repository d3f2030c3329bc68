/*
 * Adds bid-list views built from a BidListViewState to the parents it is given and keeps no state
 * between calls. composeBidList adds a translated title and the bids' RecyclerView, hidden while
 * the list is empty. composeBottomSheet adds the client RecyclerView at the bottom of a
 * CoordinatorLayout only while the filter panel is open. composeClientCell adds one checkbox per
 * client; a tap sends a selection action through the callback.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.domain.common.user.model.ClientDetailed
import org.threeten.bp.format.DateTimeFormatter

/** Builds the bid list screen's views from its state: the bids, and the client filter panel below them. */
object BidListComposer {

    @JvmStatic
    fun composeBidList(
        parent: ViewGroup,
        state: BidListViewState,
        adapter: BidAdapter,
        submit: (AbstractBaseComponent) -> Unit,
        formatter: DateTimeFormatter,
        locale: LocaleManager,
    ) {
        parent.addView(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = locale.translate("bids.bids")
                setPadding(32, 24, 32, 24)
            })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                // GONE rather than INVISIBLE, so an empty list takes no space under the title.
                visibility = if (state.isBidListEmpty) ViewGroup.GONE else ViewGroup.VISIBLE
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    /** The clients to filter the bids by, shown while the filter panel is open. */
    @JvmStatic
    fun composeBottomSheet(
        layout: CoordinatorLayout,
        state: BidListViewState,
        adapter: ClientDetailedAdapter,
        submit: (AbstractBaseComponent) -> Unit,
    ) {
        // Adds nothing while the panel is closed.
        if (!state.isFilterPanelVisible) return
        val list = RecyclerView(layout.context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // The opaque white background keeps the bids beneath from showing through the panel.
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        // Gravity.BOTTOM in the CoordinatorLayout params anchors the panel to the bottom edge.
        layout.addView(list, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
        })
    }

    /** One client of the filter: ticked while the bids are filtered by it; a tap ticks or unticks it. */
    @JvmStatic
    fun composeClientCell(parent: ViewGroup, state: BidListViewState, item: ClientDetailed, actioner: (AbstractBaseComponent) -> Unit) {
        val clientId = item.client.id
        // Read once when the cell is built, so the click handler acts on the state at build time.
        val selected = clientId in state.selectedClientIds
        parent.addView(CheckBox(parent.context).apply {
            text = item.client.displayName
            isChecked = selected
            setOnClickListener {
                // A ticked client sends ClientSelectionAction and an unticked one sends
                // ClientSelectionClickAction, each carrying the client's id.
                actioner(if (selected) ClientSelectionAction(clientId) else ClientSelectionClickAction(clientId))
            }
        })
    }
}
