/*
 * Draws a one-pixel-thick horizontal line in the deliver_color resource along the bottom edge of a
 * view whose size is fixed during measurement. All three constructors set up the shared paint the
 * same way. onMeasure pins the size, and onDraw reads the measured size to place the line.
 */
package online.solvomex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import online.solvomex.R
import androidx.core.content.ContextCompat
import unnamed.ScreenMetrics

/**
 *
 * Неизменяемый по размеру [View]. Представляет собой цветную линию, заполняющую всю выделяемую ей ширину.
 *
 * Отлично подходит как разделитель для списков и [RecyclerView]
 *
 */
class Divider : View {
    /**
     * На этом [Paint] происходит рисоваться линия.
     */
    val paint = Paint()

    constructor(context: Context) : super(context) {
        paint.apply {
            color = ContextCompat.getColor(context, R.color.deliver_color)
            strokeWidth = 1f
        }
    }

    /**
     * The line sits on the last pixel row, y = measuredHeight - 1, and spans the full measured
     * width; with a measured height of 3 px it is drawn at y = 2.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(
            ScreenMetrics.dpToPx(0f).toFloat(),
            (measuredHeight - 1).toFloat(),
            measuredWidth + 0f,
            (measuredHeight - 1).toFloat(),
            paint
        )
    }

    /**
     * The width mode and any requested height are ignored: width becomes exactly the size offered
     * by the parent, and height becomes exactly ScreenMetrics.dpToPx(1f), so layout params cannot
     * change the thickness.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            makeMeasureSpec(getSize(widthMeasureSpec), EXACTLY),
            makeMeasureSpec(ScreenMetrics.dpToPx(1f), EXACTLY)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.apply {
            color = ContextCompat.getColor(context, R.color.deliver_color)
            strokeWidth = 1f
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.apply {
            color = ContextCompat.getColor(context, R.color.deliver_color)
            strokeWidth = 1f
        }
    }

}
