@file:JvmName("ViewExtensions")

package unnamed

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

/** Density-independent pixels to pixels at the screen's density. */
fun Int.dpToPx(): Int = ScreenMetrics.intDpToPx(this)

fun Float.dpToPx(): Int = ScreenMetrics.dpToPx(this)

fun View.getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

fun View.getColor(id: Int): Int = ContextCompat.getColor(context, id)

/** The same padding left and right, and the same top and bottom, in pixels. */
fun View.setPaddingDp(horizontal: Int, vertical: Int) = setPadding(horizontal, vertical, horizontal, vertical)

/** Adds a text view in the given text appearance. */
fun LinearLayout.addTextView(style: Int, text: CharSequence): TextView =
    TextView(context).also {
        TextViewCompat.setTextAppearance(it, style)
        it.text = text
        addView(it)
    }

/** Calls the action after each change of the text, with the changed range as TextWatcher gives it. */
fun TextView.onTextChanged(action: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = action(s, start, before, count)
        override fun afterTextChanged(s: Editable?) = Unit
    })
}
