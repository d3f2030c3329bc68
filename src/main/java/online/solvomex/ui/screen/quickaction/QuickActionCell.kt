/*
 * Builds a tappable row that shows an icon followed by a title, inside a padded horizontal layout
 * with a touch-feedback background, all wrapped in a FrameLayout. The constructor builds both
 * child views first and only then applies the optional icon and text, because setIcon and setText
 * write into those views. setIcon tints whatever drawable it loads with one fixed colour.
 */
package online.solvomex.ui.screen.quickaction

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import online.solvomex.R

import unnamed.ScreenMetrics

class QuickActionCell(
    context: Context, icon: Int? = null, text: String? = null
) : FrameLayout(context) {

    private val title: TextView
    private val icon: ImageView

    init {
        val ll = LinearLayout(context)
        ll.setBackgroundResource(R.drawable.touch_feedback)
        ll.setPadding(
            ScreenMetrics.dpToPx(16f), ScreenMetrics.dpToPx(16f),
            ScreenMetrics.dpToPx(16f), ScreenMetrics.dpToPx(16f)
        )
        ll.orientation = LinearLayout.HORIZONTAL

        val iconId = System.currentTimeMillis().toInt()
        val i = ImageView(context)
        i.id = iconId
        ll.addView(i, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Inside init, a bare `icon` means the Int? constructor parameter, which shadows the
        // ImageView property. That is why this assignment needs `this.icon`.
        this.icon = i

        val primaryText = TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.AppTheme_List_TextTitleDark)
        }

        val primaryTextParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        primaryTextParams.marginStart = ScreenMetrics.dpToPx(8f)
        // In a horizontal LinearLayout, a child's layout gravity only acts vertically, so this
        // centres the title against the icon's height.
        primaryTextParams.gravity = Gravity.CENTER

        ll.addView(primaryText, primaryTextParams)
        title = primaryText

        addView(
            ll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // These run last because setText and setIcon write into `title` and `icon`, which are only
        // assigned above. A null argument leaves that view empty.
        text?.let { setText(it) }
        icon?.let { setIcon(it) }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        // If getDrawable returns null, the image is cleared. Otherwise SRC_IN keeps the drawable's
        // alpha and replaces its colours with the tint, so any single-colour icon takes the shared
        // icon colour.
        icon.setImageDrawable(ContextCompat.getDrawable(context, iconId)?.apply {
            setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.icon_primary_dark), PorterDuff.Mode.SRC_IN
                )
            )
        })
    }

    fun setText(string: String) {
        title.text = string
    }

}
