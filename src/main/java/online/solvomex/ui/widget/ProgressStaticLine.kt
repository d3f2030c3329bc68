/*
 * Renders a filled bar through a MaterialShapeDrawable installed as the view's background, whose
 * tint and corner radius follow the color and radius properties. Each constructor sets the fill
 * style, installs the drawable and applies the current radius. The setters then update the
 * drawable directly.
 */
package online.solvomex.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.google.android.material.shape.MaterialShapeDrawable

class ProgressStaticLine : View {

    /**
     * Радиус скругления углов линии
     */
    var radius: Float = 0f
        /**
         * The field is assigned before updateShape because updateShape reads radius to rebuild
         * every corner.
         */
        @Keep set(value) {
            shape.setCornerSize(value)
            field = value
            updateShape()
        }

    /**
     * Декоратор цвета для фона всей линии.
     */
    val shape = MaterialShapeDrawable()

    var color: Int = Color.BLACK
        @Keep set(value) {
            shape.setTint(value)
            field = value
            updateShape()
        }

    constructor(context: Context) : super(context) {
        shape.paintStyle = Paint.Style.FILL
        background = shape
        updateShape()
    }

    /**
     * Rebuilds the appearance model with corner family 0 on all corners at the current radius; a
     * radius of 0 gives square ends.
     */
    private fun updateShape() {
        val builder = shape.shapeAppearanceModel.toBuilder()
        builder.setAllCorners(0, radius)
        shape.shapeAppearanceModel = builder.build()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        shape.paintStyle = Paint.Style.FILL
        background = shape
        updateShape()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        shape.paintStyle = Paint.Style.FILL
        background = shape
        updateShape()
    }
}
