/*
 * Plays the loader.gif asset, loaded with Glide into the view itself; only the XML-inflation
 * constructor is provided.
 */
package online.solvomex.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide as ImageLoader

class Loader : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ImageLoader.with(context)
            .asGif()
            .load(Uri.parse("file:///android_asset/loader.gif"))
            .into(this)
    }

}
