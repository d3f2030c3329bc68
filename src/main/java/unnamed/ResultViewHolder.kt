package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.R
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model.MensurationData

/**
 * One attempt of a without-discrimination result: "attempt N" and, row by row, each stimulus with
 * the answer given to it (as the sentence-structure result's IterationViewHolder shows its attempts).
 */
class ResultViewHolder(private val binding: WithoutDiscriminationResultIterationBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: Pair<List<String>, List<MensurationData.Answer>>) {
        binding.iterationTitle.text = "${Localization.current().translate("protocol.attempt")} ${position + 1}"
        binding.iterationList.itemAnimator = null
        val adapter = StimulusAnswerAdapter()
        binding.iterationList.adapter = adapter
        // A row stands only where a stimulus and an answer share an index.
        adapter.submitList(item.second.mapIndexedNotNull { index, answer -> item.first.getOrNull(index)?.let { it to answer } })
    }

    private class StimulusAnswerAdapter :
        ListAdapter<Pair<String, MensurationData.Answer>, RecyclerView.ViewHolder>(MensurationAnswerDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.protocol_assigned_withoutdiscrimination_result_result_stimulus, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (stimulus, answer) = getItem(position)
            holder.itemView.findViewById<TextView>(R.id.stimulus_title)!!.text = stimulus
            holder.itemView.findViewById<TextView>(R.id.answer_title)!!.text = answer.title
        }
    }
}

/** Attempts are the same when their stimuli and answers are. */
class ResultDiffCallback : DiffUtil.ItemCallback<Pair<List<String>, List<MensurationData.Answer>>>() {
    override fun areItemsTheSame(oldItem: Pair<List<String>, List<MensurationData.Answer>>, newItem: Pair<List<String>, List<MensurationData.Answer>>) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Pair<List<String>, List<MensurationData.Answer>>, newItem: Pair<List<String>, List<MensurationData.Answer>>) = oldItem == newItem
}
