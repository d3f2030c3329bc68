package unnamed

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Sets a text view's text appearance from a style, as the result screens build their rows. */
object TextStyle {
    fun applyStyle(view: TextView, style: Int) = TextViewCompat.setTextAppearance(view, style)

    fun setTextStyle(view: TextView, style: Int) = applyStyle(view, style)
}

/** The name the shaping result screen calls TextStyle by. */
typealias TextStyles = TextStyle
