/*
 * Day mensurations are shown in a RecyclerView. The outer adapter keeps a list that is replaced as
 * a whole, and each row binds a stage title with its date. Each row also gives its inner list a
 * fresh IterationAdapter, which receives one pair per attempt and hands it to
 * IterationViewHolder.bindIteration along with its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.Mensuration
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.MensurationData

/**
 * The sentence-structure result: one row per stage mensuration of a day, with its attempts, each
 * attempt the stimuli of the sentence with the answer each got.
 */
class MensurationAdapter : RecyclerView.Adapter<MensurationAdapter.MensurationViewHolder>() {
    /**
     * The list starts empty, so the adapter shows no rows until the first update.
     */
    private var mensurations: List<Mensuration> = emptyList()

    fun updateMensurationsAndNotify(mensurations: List<Mensuration>) {
        this.mensurations = mensurations
        // The whole list is replaced without any diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mensurations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MensurationViewHolder(StageIterationsBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MensurationViewHolder, position: Int) = holder.bind(mensurations[position])

    class MensurationViewHolder(private val binding: StageIterationsBindingBase) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mensuration: Mensuration) {
            binding.stageTitleLabel.text = "${mensuration.stage.title}, ${Services.dateFormatter().format(mensuration.date)}"
            // Without an item animator, the inner rows appear without change animations when the
            // new list is submitted.
            binding.iterations.itemAnimator = null
            // each attempt pairs the sentence's stimuli with the answers it got
            binding.iterations.adapter = IterationAdapter().apply {
                // Each entry of data.data is paired with the same data.stimuli. For example, three
                // attempts give three rows that share one stimulus list. A mensuration with null
                // data gives an empty list.
                submitList(mensuration.data?.let { data -> data.data.map { data.stimuli to it } }.orEmpty())
            }
            binding.executePendingBindings()
        }
    }

    /**
     * ListAdapter compares submitted lists with MensurationDiffCallback and updates only the rows
     * that changed.
     */
    private class IterationAdapter : ListAdapter<Pair<List<String>, List<MensurationData.Answer>>, IterationViewHolder>(MensurationDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            IterationViewHolder(SentenceStructureResultIterationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: IterationViewHolder, position: Int) = holder.bindIteration(position, getItem(position))
    }
}
