package unnamed

import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Locale

/** Adds a floating action button with the given icon and tint, set up by block. */
fun ViewGroup.addFloatingActionButton(
    layoutParams: ViewGroup.LayoutParams, imageId: Int, tintColorId: Int, block: FloatingActionButton.() -> Unit
) = ViewExtensionsKt.FloatingActionButton(this, layoutParams, imageId, tintColorId, block)

/** A button label in capitals. */
fun String.asUpperCase(): String = uppercase(Locale.getDefault())
