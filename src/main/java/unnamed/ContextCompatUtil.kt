package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Colours of the app's resources, as the screens read them. */
object ContextCompatUtil {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorStateList(context: Context?, id: Int): ColorStateList? = ContextCompat.getColorStateList(context!!, id)
}
