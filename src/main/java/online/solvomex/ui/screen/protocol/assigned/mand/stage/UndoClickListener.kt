/*
 * Handles the undo button of one stimulus by asking the fragment, through the StimuliObserver
 * host, to undo an attempt for that stimulus. If the result is an error, a long snackbar with the
 * translated save-failure text is shown; success needs no handling here.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.view.View
import android.widget.LinearLayout

import com.google.android.material.snackbar.Snackbar

import online.solvomex.ui.screen.common.protocol.model.Stimulus

import unnamed.Result2

/**
 * StimuliObserver creates one instance per visible stimulus block, and its button is enabled only
 * while the stimulus has an undo attempt.
 */
class UndoClickListener(
    stimulusLayout: LinearLayout,
    private val stimulus: Stimulus,
    case: Int,
    stimulsLinearLayout: LinearLayout,
    private val host: StimuliObserver,
    private val stimuli: List<Stimulus>,
    activeCount: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        host.fragment.undoAttempt(
            stimulus,
            onResult = { handle: Result2<Unit> ->
                if (handle is Result2.Error) {
                    // The snackbar is skipped if the fragment is detached when the result
                    // arrives.
                    val activity = host.fragment.activity ?: return@undoAttempt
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
