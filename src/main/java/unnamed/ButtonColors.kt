package unnamed

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat

/** A colour resource as a button's tint. */
fun View.colorStateListOf(id: Int): ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, id))

/** A colour given as text ("#4CAF50"), for the view. */
fun resolveColor(view: View, color: String): Int = view.parseColor(color)

/** A colour resource, for the view. */
fun resolveColorRes(view: View, id: Int): Int = view.getColor(id)

/** A translation key's text. */
fun localize(locale: LocaleProvider, key: String): String = locale.localize(key)
