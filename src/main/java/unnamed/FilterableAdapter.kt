/*
 * An adapter for Android list widgets that shows a list of items and can narrow it with a search
 * prefix. Subclasses supply how a row view is built and bound, the text each item is searched by,
 * and the string used when a filtered result is converted. updateItems sets both the visible list
 * and the unfiltered snapshot. The inner filter builds its matches from the snapshot in
 * performFiltering, and publishResults swaps them in as the visible list and notifies observers.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import java.util.Locale

abstract class FilterableAdapter<T>(private val context: Context) :
    BaseAdapter(),
    Filterable {
    /**
     * Visible list read by getCount and getItem; it is either the last list passed to updateItems
     * or the last filter result.
     */
    private var items: List<T> = emptyList()
    /**
     * Unfiltered source every search scans; an empty list here means no snapshot has been taken
     * yet.
     */
    private var originalItems: List<T> = emptyList()
    private val filter = SearchFilter()

    override fun getCount(): Int = items.count()

    override fun getFilter(): Filter = filter

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A new view is created and bound on every call, and convertView is not reused.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View = createView(context).also { view: View ->
        bindView(view, position)
    }

    /**
     * Both lists are reset, so any earlier filter result is dropped until the filter runs again.
     */
    fun updateItems(items: List<T>) {
        this.items = items
        this.originalItems = items
        notifyDataSetChanged()
    }

    abstract fun bindView(
        view: View,
        position: Int,
    )

    abstract fun createView(context: Context): View

    abstract fun getSearchText(item: T): String

    abstract fun toDisplayString(item: T): String

    inner class SearchFilter : Filter() {
        /**
         * resultValue is expected to be an item of type T from this adapter's lists, so the
         * unchecked cast assumes that.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence =
            this@FilterableAdapter.toDisplayString(resultValue as T)

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // The snapshot is taken only while it is empty. updateItems replaces the snapshot
            // with the items it sets.
            if (originalItems.isEmpty()) {
                originalItems = items
            }
            if (!constraint.isNullOrEmpty()) {
                // Example: constraint "Jo" becomes "jo"; "Mary Jones" fails the whole-text check,
                // but its word "jones" matches.
                val search = constraint.toString().lowercase(Locale.getDefault())
                val items = mutableListOf<T>()
                originalItems.forEach { item: T ->
                    val itemSearch = this@FilterableAdapter.getSearchText(item).lowercase(Locale.getDefault())
                    // Match either the start of the whole text or the start of any of its words.
                    if (itemSearch.startsWith(search)) {
                        items.add(item)
                    } else {
                        // Only single spaces separate words. The else branch and the break add
                        // each item at most once.
                        for (word in itemSearch.split(" ")) {
                            if (word.startsWith(search)) {
                                items.add(item)
                                break
                            }
                        }
                    }
                }
                filterResults.values = items
                filterResults.count = items.size
                return filterResults
            }
            // A null or empty constraint returns the whole snapshot, which clears the filter.
            filterResults.values = originalItems
            filterResults.count = originalItems.size
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?,
        ) {
            // When the result holds no items, observers get notifyDataSetInvalidated instead of
            // notifyDataSetChanged.
            items = results!!.values as List<T>
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
