package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/** Adds a button in the given style with the given layout params, set up by block. */
fun ViewGroup.addButton(layoutParams: ViewGroup.LayoutParams, themeResId: Int, block: MaterialButton.() -> Unit) =
    ViewExtensionsKt.createMaterialButton(this, layoutParams, themeResId, block)

/** Adds a button in the given style, width by height, set up by block. */
fun ViewGroup.addFullWidthButton(width: Int, height: Int, themeResId: Int, block: MaterialButton.() -> Unit) =
    ViewExtensionsKt.MaterialButton(this, width, height, themeResId, block)

/** Adds a text in the given style, width by height, set up by block. */
fun ViewGroup.addTitleText(width: Int, height: Int, themeResId: Int, block: TextView.() -> Unit) =
    ViewExtensionsKt.TextView(this, width, height, themeResId, null, null, null, block)

/** The colour that a "#rrggbb" string names. */
fun View.parseColor(color: String): Int = ViewExtensionsKt.parseViewColor(this, color)
