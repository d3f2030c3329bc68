/*
 * Forwards a tap on one type chip to the fragment's view model, which toggles that type's
 * selection.
 */
package online.solvomex.ui.screen.appeal.create

import android.view.View
import online.solvomex.ui.screen.appeal.common.model.AppealType

class AppealTypeClickListener(
	private val type: AppealType,
	private val observer: AppealTypeListObserver
) : View.OnClickListener {

	override fun onClick(view: View) {
		observer.fragment.viewModel.toggleSelection(type)
	}

}
