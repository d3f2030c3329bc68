package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import online.solvomex.ui.screen.common.protocol.model.Phase

/**
 * A row of the DTT phase list (PhaseViewHolder): the phase's type title; a tap goes to the click
 * listener, a phase without active stimuli is shown disabled.
 */
class PhaseItemBinding(val root: TextView) {
    var phase: Phase? = null
        set(value) {
            field = value
            root.text = PhaseTypes.all().find { it.index == value?.typeId }?.title.orEmpty()
        }

    fun setSelected(selected: Boolean) {
        root.isEnabled = selected
    }

    fun setClickListener(listener: View.OnClickListener) = root.setOnClickListener(listener)

    fun executePendingBindings() = Unit

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
            PhaseItemBinding(TextView(inflater.context).apply { setPadding(32, 24, 32, 24) })
    }
}
