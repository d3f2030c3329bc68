/*
 * Adds tick-mark drawing to a SeekBar, on top of the tint handling inherited from
 * ProgressBarTintHelper. loadFromAttributes reads the thumb, the tick-mark drawable and its tint
 * list and tint mode. setTickMark then installs the drawable, and applyTickMarkTint tints it.
 * mTickMark and the four tint fields are shared state that every method reads. drawTickMarks
 * paints evenly spaced ticks onto a given canvas, and the two state methods keep the tick drawable
 * in step with the view's drawable state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AppCompatSeekBarHelper extends ProgressBarTintHelper {
    public ColorStateList mTickMarkTintList = null;
    public PorterDuff.Mode mTickMarkTintMode = null;
    public boolean mHasTickMarkTint = false;
    public boolean mHasTickMarkTintMode = false;
    public final SeekBar mView;
    public Drawable mTickMark;

    public AppCompatSeekBarHelper(SeekBar view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        Context context = this.mView.getContext();
        // The same styleable array is used both to read the attributes and to save them for the
        // view's attribute inspection.
        int[] styleableAttrs = stylesnew.AppCompatSeekBar;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, styleableAttrs, defStyleAttr, 0);
        SeekBar seekBar = this.mView;
        ViewCompat.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), styleableAttrs, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        Drawable drawableThumb = a.getDrawable(stylesnew.AppCompatSeekBar_android_thumb);
        if (drawableThumb != null) {
            this.mView.setThumb(drawableThumb);
        }

        // setTickMark already calls applyTickMarkTint, but the tint flags are only read below, so
        // the tint is applied again at the end of this method.
        this.setTickMark(a.getDrawableIfKnown(stylesnew.AppCompatSeekBar_tickMark));
        if (a.hasValue(stylesnew.AppCompatSeekBar_tickMarkTintMode)) {
            // -1 is passed when the attribute holds no int, and the current mode is the fallback
            // the parser may return.
            this.mTickMarkTintMode = TintModeParser.parseTintMode(a.getInt(stylesnew.AppCompatSeekBar_tickMarkTintMode, -1), this.mTickMarkTintMode);
            this.mHasTickMarkTintMode = true;
        }

        if (a.hasValue(stylesnew.AppCompatSeekBar_tickMarkTint)) {
            this.mTickMarkTintList = a.getColorStateList(stylesnew.AppCompatSeekBar_tickMarkTint);
            this.mHasTickMarkTint = true;
        }

        // Recycling is safe at this point because every value has already been copied into fields.
        a.recycle();
        this.applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        if (this.mTickMark != null && (this.mHasTickMarkTint || this.mHasTickMarkTintMode)) {
            // mutate keeps the tint from spreading to other drawables that share the same constant
            // state, and wrap lets DrawableCompat tint it on every platform level.
            this.mTickMark = DrawableCompat.wrap(this.mTickMark.mutate());
            if (this.mHasTickMarkTint) {
                DrawableCompat.setTintList(this.mTickMark, this.mTickMarkTintList);
            }

            if (this.mHasTickMarkTintMode) {
                DrawableCompat.setTintMode(this.mTickMark, this.mTickMarkTintMode);
            }

            // Wrapping produces a new drawable object, so its state is synced with the view again.
            if (this.mTickMark.isStateful()) {
                this.mTickMark.setState(this.mView.getDrawableState());
            }
        }

    }

    public void drawTickMarks(Canvas canvas) {
        if (this.mTickMark != null) {
            int count = this.mView.getMax();
            // A max of 0 or 1 draws no ticks at all.
            if (count > 1) {
                int w = mTickMark.getIntrinsicWidth();
                int h = mTickMark.getIntrinsicHeight();
                // An intrinsic size of -1 means the drawable has no size, so it gets a 2-pixel
                // box. For example, a width of 8 gives bounds from -4 to 4, and -1 gives bounds
                // from -1 to 1.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                this.mTickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Example: width 200, left and right padding 10, max 4. The spacing is 180 / 4 =
                // 45, so ticks are drawn at x = 10, 55, 100, 145 and 190.
                float spacing = (float)(mView.getWidth() - this.mView.getPaddingLeft() - this.mView.getPaddingRight()) / (float)count;
                int saveCount = canvas.save();
                // The origin moves to the left padding and the vertical centre, which is where the
                // centred bounds place each tick.
                canvas.translate((float)this.mView.getPaddingLeft(), (float)(this.mView.getHeight() / 2));

                // The bound is inclusive, so count + 1 ticks are drawn, with one at each end of
                // the track.
                for(int i = 0; i <= count; ++i) {
                    this.mTickMark.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                // Restoring the canvas undoes the starting translation and every per-tick
                // translation.
                canvas.restoreToCount(saveCount);
            }
        }

    }

    public void refreshTickMarkState() {
        Drawable tickMark = this.mTickMark;
        // The view is invalidated only when setState reports that the drawable's appearance
        // changed.
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(mView.getDrawableState())) {
            this.mView.invalidateDrawable(tickMark);
        }

    }

    public void jumpTickMarkToCurrentState() {
        Drawable tickMark = this.mTickMark;
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }

    }

    public void setTickMark(Drawable tickMark) {
        // The old drawable is detached so it can no longer invalidate this view.
        if (this.mTickMark != null) {
            this.mTickMark.setCallback(null);
        }

        this.mTickMark = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(this.mView);
            // The drawable is given the view's layout direction so that direction-aware drawables
            // lay out correctly.
            DrawableCompat.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(this.mView));
            if (tickMark.isStateful()) {
                tickMark.setState(this.mView.getDrawableState());
            }

            this.applyTickMarkTint();
        }

        // The view is invalidated even when the tick mark is cleared with null, so the old ticks
        // disappear.
        this.mView.invalidate();
    }
}
