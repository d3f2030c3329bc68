package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stage

/** The stages of the sentence-structure protocol page, each row a StageViewHolder with its stimuli. */
class StagesAdapter : ListAdapter<Stage, StageViewHolder>(object : DiffUtil.ItemCallback<Stage>() {
    override fun areItemsTheSame(oldItem: Stage, newItem: Stage) = oldItem.stage.id == newItem.stage.id

    override fun areContentsTheSame(oldItem: Stage, newItem: Stage) = oldItem == newItem
}) {
    fun setItems(items: List<Stage>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StageViewHolder(StageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StageViewHolder, position: Int) = holder.bind(getItem(position))
}
