/*
 * Handles the conflict dialog's negative button by calling onFailure on the alert's callback, and
 * does nothing when the callback is null; the alert must be a ShowConflictAlertEffect.
 */
package online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning

import android.content.DialogInterface
import unnamed.ConflictAlertEffect
import unnamed.ShowConflictAlertEffect

class ContinueConflictListener(
    private val alert: ConflictAlertEffect,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        (alert as ShowConflictAlertEffect).callback?.onFailure()
    }
}
