/*
 * Shows stimulus titles in a RecyclerView. setItems replaces the whole list and redraws every row.
 * Each row inflates one layout, and its stimulus_title view gets the title run through formatText
 * with textFormatter().
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.R
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.model.Stimulus

/** The first stage's stimuli on the without-discrimination protocol page, one title a row. */
class StimuliAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Stimulus> = emptyList()

    fun setItems(items: List<Stimulus>) {
        this.items = items
        // There is no diffing, so every row is rebound after each replacement, and an empty list
        // clears the view.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.protocol_assigned_withoutdiscrimination_protocol_stimulus, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder keeps no reference to the view, so stimulus_title is looked up on each bind.
        // The !! throws if the inflated layout lacks that id.
        holder.itemView.findViewById<TextView>(R.id.stimulus_title)!!.text = formatText(textFormatter(), items[position].stimulus.title)
    }
}
