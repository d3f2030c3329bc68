/*
 * Rebuilds the type chips each time the view model publishes a type list. It clears the container,
 * skips deleted types and adds one padded horizontal layout per type. Each chip holds a label on a
 * rectangle background, tinted with the accent color when the type is selected, and a click
 * listener that toggles selection.
 */
package online.solvomex.ui.screen.appeal.create

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import online.solvomex.R
import online.solvomex.ui.screen.appeal.common.model.AppealType
import unnamed.ScreenMetrics

class AppealTypeListObserver(val fragment: AppealCreateFragment) : Observer<List<AppealType>> {

	override fun onChanged(types: List<AppealType>) {
		// Clearing first keeps repeated updates from stacking duplicate chips.
		fragment.dataBinding.typesContainer.removeAllViews()

		// Soft-deleted types are hidden; an empty list leaves the container empty.
		val remaining = types.filter { !it.isDeleted }

		remaining.forEach { type ->
			val context = fragment.requireContext()
			val view = LinearLayout(context).apply {
				setPadding(
					ScreenMetrics.dpToPx(12f),
					ScreenMetrics.dpToPx(6f),
					ScreenMetrics.dpToPx(12f),
					ScreenMetrics.dpToPx(6f)
				)
				orientation = LinearLayout.HORIZONTAL

				addView(TextView(context).apply {
					text = type.text
					TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextNormalSecondaryDark)
					setTextColor(ContextCompat.getColor(context, R.color.text_primary_dark))
				})

				val drawable = ContextCompat.getDrawable(context, R.drawable.shape_rectangle)
				// Selected chips switch to light text on an accent-tinted shape; unselected ones
				// keep dark text and the untinted shape.
				if (type.isSelected) {
					// Child 0 is the TextView added just above.
					getChildAt(0).let {
						(it as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_primary_light))
					}
					drawable?.colorFilter = PorterDuffColorFilter(
						ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN
					)
				}
				background = drawable

				setOnClickListener(AppealTypeClickListener(type, this@AppealTypeListObserver))
			}
			// Wrap-content chips with right and vertical margins so neighbouring chips stay apart.
			fragment.dataBinding.typesContainer.addView(view, LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			).also { params ->
				params.setMargins(
					ScreenMetrics.dpToPx(0f),
					ScreenMetrics.dpToPx(2.5f),
					ScreenMetrics.dpToPx(5f),
					ScreenMetrics.dpToPx(2.5f)
				)
			})
		}
	}

}
