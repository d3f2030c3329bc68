/*
 * Builds each answer column in code as a vertical LinearLayout holding three centred TextViews
 * (bold title, count, percent), and fills them on bind by child position. Titles are matched on
 * sid against the state's user checklist answers and translated through the locale provider. Rows
 * are diffed by their answer field, so a changed count or percent rebinds that column in place.
 */
package unnamed

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.R
import online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration.Phase.Stimulus.Answer

/**
 * One column per recorded answer of a VCD stimulus: the answer's title (its custom title, else the
 * translated title, else its sid), its count and its percent; a missing or zero value shows the
 * no-data text.
 */
class VcdAnswerAdapter(private val locale: LocaleProvider, private val state: ResultViewState7) :
    ListAdapter<Answer, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Answer>() {
        /**
         * Two answers are the same column when their answer values match; their contents are equal
         * when the whole Answer is equal.
         */
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer) = oldItem.answer == newItem.answer
        override fun areContentsTheSame(oldItem: Answer, newItem: Answer) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val column = LinearLayout(parent.context)
        column.orientation = LinearLayout.VERTICAL
        // Each column has a fixed width of 65 dp, and its height follows its three lines.
        column.layoutParams = RecyclerView.LayoutParams(65.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
        column.setPadding(8.dp, 10.dp, 8.dp, 10.dp)
        // The order of these styles fixes child indexes 0 to 2, which onBindViewHolder reads back
        // by position, so reordering them mislabels the columns.
        listOf(R.style.AppTheme_TextNormalPrimaryDarkBold, R.style.AppTheme_TextNormalPrimaryDark, R.style.AppTheme_TextNormalPrimaryDark).forEach {
            val text = TextView(ContextThemeWrapper(column.context, it))
            text.textSize = 15f
            text.textAlignment = View.TEXT_ALIGNMENT_CENTER
            column.addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 5.dp, 0, 5.dp) })
        }
        // An anonymous holder is enough because binding reaches the views through itemView's
        // children.
        return object : RecyclerView.ViewHolder(column) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = getItem(position)
        // This text replaces both the count and the percent when either is null or zero; for
        // example, a count of 0 shows this text rather than 0, and a percent is rounded through
        // NumberRounder to 2 and suffixed with %.
        val none = locale.translate("protocol.task_types.answers.titles.no_data")
        // When no checklist answer matches, the title falls back to the raw answer value as text.
        val checklistAnswer = state.userChecklistAnswers.firstOrNull { it.sid == answer.answer }
        val column = holder.itemView as LinearLayout
        (column.getChildAt(0) as TextView).text =
            checklistAnswer?.let { it.customTitle ?: locale.translate(it.title) } ?: answer.answer.toString()
        (column.getChildAt(1) as TextView).text = answer.count?.takeIf { it != 0L }?.toString() ?: none
        (column.getChildAt(2) as TextView).text =
            answer.percent?.takeIf { it != 0f }?.let { "${NumberRounder.round(it, 2)}%" } ?: none
    }
}
