/*
 * Builds each row in code, with no layout file, as a vertical stack of two text views, and fills
 * it on bind from the paged list's item. DIFF matches paged updates by bid id and redraws a row
 * only when its item is no longer equal.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.domain.common.bid.model.BidDetailed

/** The bid list's rows: each bid's number and description over its client's name; a tap opens the bid. */
class BidAdapter(private val submit: (AbstractBaseComponent) -> Unit) :
    PagedListAdapter<BidDetailed, RecyclerView.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 24, 32, 24)
            // The first view takes the number and description and the second the client's name;
            // onBindViewHolder finds them by this child order.
            addView(TextView(context))
            addView(TextView(context))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem gives null for a placeholder that is not loaded yet. The row then keeps whatever
        // it last showed, including its click listener.
        val item = getItem(position) ?: return
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = "#${item.bid.index} ${item.bid.description}"
        (row.getChildAt(1) as TextView).text = item.client.client.displayName
        row.setOnClickListener { submit(BidClickAction(item.bid.id)) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BidDetailed>() {
            override fun areItemsTheSame(oldItem: BidDetailed, newItem: BidDetailed) = oldItem.bid.id == newItem.bid.id
            override fun areContentsTheSame(oldItem: BidDetailed, newItem: BidDetailed) = oldItem == newItem
        }
    }
}
