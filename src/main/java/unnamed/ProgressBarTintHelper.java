/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables from its attributes. Each bitmap
 * image becomes a rounded shape painted by a repeating BitmapShader. tileDrawable recurses through
 * wrapping and layer drawables and clips bitmaps found in progress layers. tileAnimation applies
 * this to every frame of an animation. The first bitmap converted is kept in tileBitmap for later
 * reading.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Replaces bitmap drawables of a {@link android.widget.ProgressBar} with tiled shapes.
 */
public class ProgressBarTintHelper {
    /**
     * Order matters: loadFromAttributes reads index 0 as the indeterminate drawable and index 1 as
     * the progress drawable.
     */
    public static final int[] TINT_ATTRS = new int[] {
    android.R.attr.indeterminateDrawable,
    android.R.attr.progressDrawable
    };
    public final ProgressBar progressBar;
    /**
     * Set only once, from the first BitmapDrawable converted; later bitmaps never replace it.
     */
    public Bitmap tileBitmap;

    public ProgressBarTintHelper(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final Shape createRoundRectShape() {
        // Eight radii, an x/y pair for each corner, round every corner by 5 pixels. No inner
        // rectangle is given, so the shape is filled.
        float[] r = new float[]{5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F};
        return new RoundRectShape(r, null, null);
    }

    public Bitmap getTileBitmap() {
        return tileBitmap;
    }

    public void loadFromAttributes(final AttributeSet attrs, final int defStyleAttr) {
        final StyledAttributes a;
        // An attribute missing from both the layout and the style comes back null, and the bar
        // keeps its current drawable for it.
        a = StyledAttributes.obtain(progressBar.getContext(), attrs, TINT_ATTRS, defStyleAttr, 0);
        Drawable indeterminateDrawable = a.getDrawable(0);
        if (indeterminateDrawable != null) {
            progressBar.setIndeterminateDrawable(tileAnimation(indeterminateDrawable));
        }

        Drawable progressDrawable = a.getDrawable(1);
        if (progressDrawable != null) {
            progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }
        // Released only after both drawables have been read.
        a.recycle();
    }

    public final Drawable tileDrawable(Drawable drawable, final boolean clip) {
        // A wrapped drawable is swapped inside its wrapper, and the wrapper itself is returned.
        if (drawable instanceof WrappingDrawable) {
            WrappingDrawable wrapper = (WrappingDrawable) drawable;
            final Drawable wrappedDrawable = wrapper.getWrappedDrawable();
            if (wrappedDrawable != null) {
                wrapper.setWrappedDrawable(tileDrawable(wrappedDrawable, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            final LayerDrawable background = (LayerDrawable) drawable;
            final int n = background.getNumberOfLayers();
            final Drawable[] outDrawables = new Drawable[n];
            for (int i = 0; i < n; i++) {
                final int id = background.getId(i);
                // Only layers with the progress or secondary-progress id are clipped, so a
                // background layer stays full width.
                outDrawables[i] = tileDrawable(background.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // A new LayerDrawable is built from the converted layers, and the ids are copied over
            // so the progress bar can still find its progress layers by id.
            final LayerDrawable newBackground = new LayerDrawable(outDrawables);
            for (int i = 0; i < n; i++) {
                newBackground.setId(i, background.getId(i));
            }
            return newBackground;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();

            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }

            ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            // REPEAT tiles the bitmap along the bar horizontally; CLAMP repeats its edge pixels
            // vertically.
            shapeDrawable.getPaint().setShader(
                                new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP))
           ;
            // Carries over any color filter from the original bitmap's paint.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            drawable = shapeDrawable;
            if (clip) {
                // Clips horizontally, so the visible width follows the drawable's level.
                drawable = new ClipDrawable(drawable, 3, android.graphics.drawable.ClipDrawable.HORIZONTAL);
            }
        }
        // Drawables of any other type are returned unchanged.
        return drawable;
    }

    public final Drawable tileAnimation(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            final AnimationDrawable background = (AnimationDrawable) drawable;
            final int n = background.getNumberOfFrames();
            final AnimationDrawable newBackground = new AnimationDrawable();
            newBackground.setOneShot(background.isOneShot());

            for (int i = 0; i < n; i++) {
                Drawable frame = tileDrawable(background.getFrame(i), true);
                // 10000 is the highest drawable level, so each clipped frame is shown in full.
                frame.setLevel(10000);
                newBackground.addFrame(frame, background.getDuration(i));
            }
            newBackground.setLevel(10000);
            drawable = newBackground;
        }
        return drawable;
    }
}
