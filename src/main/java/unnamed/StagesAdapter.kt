package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.model.Stage
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.Stage as SessionStage
import online.solvomex.ui.screen.common.protocol.model.Stage as ProtocolStage

/**
 * The stages of the sentence-structure protocol page, each row a StageViewHolder with its stimuli;
 * made with submitAction, the stages of its session page, each row a SessionStageViewHolder.
 */
class StagesAdapter(private val submitAction: ((Action2) -> Unit)? = null) : ListAdapter<Stage, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Stage>() {
    override fun areItemsTheSame(oldItem: Stage, newItem: Stage) = oldItem.stage.id == newItem.stage.id

    override fun areContentsTheSame(oldItem: Stage, newItem: Stage) = oldItem == newItem
}) {
    private var sessionStages: List<SessionStage> = emptyList()

    fun setItems(items: List<Stage>) = submitList(items)

    /** The session page's stages; each change redraws them. */
    @JvmName("submitSessionStages")
    fun submitList(stages: List<SessionStage>) {
        sessionStages = stages
        notifyDataSetChanged()
    }

    internal var selectStage: ((StagesAction) -> Unit)? = null
    private var protocolStages: List<ProtocolStage> = emptyList()

    @JvmName("submitProtocolStages")
    fun submitList(stages: List<ProtocolStage>) {
        protocolStages = stages
        notifyDataSetChanged()
    }

    override fun getItemCount() = if (selectStage != null) protocolStages.size else if (submitAction == null) super.getItemCount() else sessionStages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (selectStage != null) {
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}
    } else if (submitAction == null) {
        StageViewHolder(StageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    } else {
        SessionStageViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }, submitAction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when {
        selectStage != null -> (holder.itemView as TextView).run {
            text = protocolStages[position].description.ifEmpty { protocolStages[position].title }
            setOnClickListener { selectStage?.invoke(StageSelectedAction(protocolStages[position].id)) }
        }
        holder is SessionStageViewHolder -> holder.bind(sessionStages[position])
        else -> (holder as StageViewHolder).bind(getItem(position))
    }
}

/** The simple session page's stages: each stage's title, a tap starts a session of it. */
fun StagesAdapter(selectStage: (StagesAction) -> Unit) = StagesAdapter().also { it.selectStage = selectStage }

/**
 * A stage of the session page: its title, which expands or collapses it, and, while it is expanded
 * or current, its stimuli, each with the answers of the day so far and a button for each answer
 * it may take now.
 */
class SessionStageViewHolder(private val layout: LinearLayout, private val submitAction: (Action2) -> Unit) : RecyclerView.ViewHolder(layout) {
    fun bind(item: SessionStage) {
        val context = layout.context
        layout.removeAllViews()
        layout.addView(TextView(context).apply {
            text = item.stage.title
            setOnClickListener { submitAction(ExpandStageAction(item.stage.id)) }
        })
        if (!item.isExpanded && !item.isCurrent) return
        item.stimuli.forEach { stimulus ->
            layout.addView(TextView(context).apply { text = stimulus.stimulus.title })
            layout.addView(TextView(context).apply { text = stimulus.previousAnswers.mapNotNull { it.title }.joinToString(" ") })
            stimulus.checklistAnswers.forEach { answer ->
                layout.addView(MaterialButton(context).apply {
                    text = answer.title
                    isEnabled = stimulus.isEnabled
                    setOnClickListener {
                        submitAction(AddAnswerAction(stimulus.stimulus.uuid, stimulus.stimulus.globalUuid.orEmpty(), answer.id ?: 0L))
                    }
                })
            }
        }
    }
}
