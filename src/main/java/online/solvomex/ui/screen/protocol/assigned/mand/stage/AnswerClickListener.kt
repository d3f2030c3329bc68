/*
 * Saves the checklist answer chosen for one stimulus when its answer button is tapped. The call
 * goes through the StimuliObserver host to StageFragment.recordAnswer. If the result is an error,
 * a long snackbar with the translated save-failure text is shown on the activity's content view;
 * success needs no handling here.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.snackbar.Snackbar

import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.Stimulus

import unnamed.Result2

/**
 * StimuliObserver creates one instance for each answer button of each visible stimulus block.
 */
class AnswerClickListener(
    private val answer: ChecklistAnswer,
    colors: ColorStateList,
    answerRowLayout: LinearLayout?,
    stimulusLayout: LinearLayout,
    private val stimulus: Stimulus,
    case: Int,
    stimulsLinearLayout: LinearLayout,
    private val host: StimuliObserver,
    private val stimuli: List<Stimulus>,
    activeCount: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        host.fragment.recordAnswer(
            stimulus,
            answer,
            onResult = { handle: Result2<Unit> ->
                if (handle is Result2.Error) {
                    // The snackbar is skipped if the fragment is no longer attached when the
                    // result arrives.
                    val activity = host.fragment.activity ?: return@recordAnswer
                    // The same message key is used for a failed session save and a failed undo.
                    Snackbar.make(
                        activity
                            .findViewById<View>(android.R.id.content)!!,
                        host.fragment.locale.translate("android.unable_to_save_date"),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        )
    }

}
