/*
 * Keeps the expand/collapse label on the execution card in step with the answer view model. When
 * the watched binding property changes, the label is set to the translated collapse text while
 * expanded and to the expand text otherwise.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.view.View
import android.widget.TextView

import androidx.databinding.Observable

import online.solvomex.R

import unnamed.AnswerViewModel

class ExpandCollapseObserver(
    private val answerViewModel: AnswerViewModel,
    private val fragment: StageFragment,
    private val view: View
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(hub: Observable?, event: Int) {
        // Binding property id that follows the expanded state
        if (event == 17) {
            // The label must exist inside the view passed in at construction; if it is missing,
            // the non-null assertion throws.
            view.findViewById<TextView>(R.id.expand_collapse_running_text_view)!!
                .text = fragment.locale.translate(
                if (answerViewModel.isExpanded) "protocol.buttons.collapse" else "protocol.buttons.expand"
            )
        }
    }
}
