/*
 * Draws a host view's content inside a reveal circle, with an optional scrim colour on top and an
 * overlay drawable centred on the circle. A static strategy, picked once by platform level,
 * decides how the drawing is done. On level 21 and above, content and scrim are drawn unclipped.
 * On levels 18 to 20, the canvas is clipped to clipPath, which updatePath rebuilds from
 * revealInfo. Below level 18, a cached bitmap of the view is painted as a circle through a
 * BitmapShader, so buildCache must run before the reveal is drawn and destroyCache after it. Every
 * setter invalidates the view so the next draw picks up the change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * A helper class which performs the clipping required for circular reveals.
 */
public class CircularRevealHelper {

    /**
     * An interface implemented by Views which want to use CircularRevealHelper.
     */
    public interface DrawHost {
        /**
         * Called from draw to paint the host's own content, sometimes into a canvas already
         * clipped to the reveal circle.
         */
        void drawContent(Canvas canvas);
        /**
         * Combined in the helper's isOpaque, which also reports false while a reveal is showing.
         */
        boolean isOpaque();
    }

    private static final int STRATEGY_CIRCULAR_REVEAL = 2;
    private static final int STRATEGY_MANUAL_CIRCULAR_REVEAL = 1;
    private static final int STRATEGY_CIRCULAR_REVEAL_SOFTWARE = 0;

    /**
     * Shared by all helper instances, and stays fixed after class initialisation.
     */
    public static int strategy;

    // Picks how the reveal is drawn for the running platform version.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 21) {
            strategy = STRATEGY_CIRCULAR_REVEAL;
        } else if (sdkInt >= 18) {
            strategy = STRATEGY_MANUAL_CIRCULAR_REVEAL;
        } else {
            strategy = STRATEGY_CIRCULAR_REVEAL_SOFTWARE;
        }
    }

    /**
     * The helper's own copy of the circle, where null means there is no reveal. A radius stored as
     * Float.MAX_VALUE means the circle was set at the maximum reveal radius.
     */
    public RevealWidget.RevealCircle revealInfo;
    public final DrawHost delegate;
    public final View view;
    /**
     * Only rebuilt and used by the manual strategy, which clips drawing to it.
     */
    public final Path clipPath;
    public final Paint scrimPaint;
    public final Paint bitmapPaint;

    /**
     * While true, the scrim and the overlay are suppressed, so that view.draw during cache
     * building does not bake them into the bitmap.
     */
    public boolean isBuildingCache;
    /**
     * In the software strategy, isRevealing stays false until this is set, so the circle is never
     * drawn from an empty shader.
     */
    public boolean isCacheReady;

    public Drawable overlayDrawable;

    /**
     * The delegate must itself be a View, or the cast throws ClassCastException.
     * setWillNotDraw(false) makes sure the view's drawing is not skipped. The scrim starts
     * transparent, so no scrim is drawn until setScrimColor gives it alpha.
     */
    public CircularRevealHelper(DrawHost delegate) {
        this.delegate = delegate;
        view = (View) delegate;
        view.setWillNotDraw(false);
        this.clipPath = new Path();
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scrimPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Does nothing outside the software strategy.
     */
    public void buildCache() {
        if (strategy == STRATEGY_CIRCULAR_REVEAL_SOFTWARE) {
            isBuildingCache = true;
            isCacheReady = false;
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();

            // If no drawing cache is available but the view has a size, the view is drawn into a
            // fresh ARGB_8888 bitmap instead. With a zero width or height, no shader is set, yet
            // isCacheReady still becomes true.
            if (bitmap == null && view.getWidth() != 0 && view.getHeight() != 0) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(bitmap);
                view.draw(bitmapCanvas);
            }

            if (bitmap != null) {
                // The shader is in view coordinates, so drawing a circle with this paint shows the
                // cached content at its original place. CLAMP stretches edge pixels outside the
                // bitmap.
                bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }

            isBuildingCache = false;
            isCacheReady = true;
        }
    }

    public void destroyCache() {
        if (strategy == STRATEGY_CIRCULAR_REVEAL_SOFTWARE) {
            isCacheReady = false;
            // Drops the bitmap and the shader, and after that isRevealing is false for the
            // software strategy.
            view.destroyDrawingCache();
            bitmapPaint.setShader(null);
            view.invalidate();
        }
    }

    public void draw(Canvas canvas) {
        if (isRevealing()) {
            switch (strategy) {
                case STRATEGY_CIRCULAR_REVEAL:
                    delegate.drawContent(canvas);
                    if (shouldDrawScrim()) {
                        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
                    }
                    break;
                case STRATEGY_MANUAL_CIRCULAR_REVEAL:
                    // The save count lets restoreToCount remove the circular clip, so the overlay
                    // drawn later is not clipped.
                    int restoreCount = canvas.save();
                    canvas.clipPath(clipPath);
                    delegate.drawContent(canvas);
                    if (shouldDrawScrim()) {
                        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
                    }
                    canvas.restoreToCount(restoreCount);
                    break;
                case STRATEGY_CIRCULAR_REVEAL_SOFTWARE:
                    canvas.drawCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, bitmapPaint);
                    if (shouldDrawScrim()) {
                        canvas.drawCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, scrimPaint);
                    }
                    break;
                default:
                    throw new IllegalStateException("Unsupported strategy " + strategy);
            }
        } else {
            delegate.drawContent(canvas);
            if (shouldDrawScrim()) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
            }
        }
        // The overlay is drawn last in every branch, above the content and the scrim.
        drawOverlay(canvas);
    }

    public final void drawOverlay(Canvas canvas) {
        if (shouldDrawOverlay()) {
            Rect bounds = overlayDrawable.getBounds();
            // Centres the overlay's bounds on the reveal centre. For example, bounds 40×20 with
            // centre (100, 50) give a translation of (80, 40). The bounds' own left and top are
            // not added, and the translation is undone after drawing.
            float translateX = revealInfo.centerX - (float) bounds.width() / 2;
            float translateY = revealInfo.centerY - (float) bounds.height() / 2;
            canvas.translate(translateX, translateY);
            overlayDrawable.draw(canvas);
            canvas.translate(-translateX, -translateY);
        }
    }

    public Drawable getOverlay() {
        return overlayDrawable;
    }

    public int getScrimColor() {
        return scrimPaint.getColor();
    }

    public final float getMaxRevealRadius(RevealWidget.RevealCircle info) {
        // The result comes from MathUtils.maxDistance over the circle centre and the view
        // rectangle (0, 0)-(width, height), so it changes whenever the view is resized.
        float dx = MathUtils.maxDistance(info.centerX, info.centerY, 0, 0, view.getWidth(), view.getHeight());
        return dx;
    }

    /**
     * Returns a copy of the current {@link RevealWidget.RevealCircle} instance, with the radius set to the
     * maximum reveal radius when {@link RevealWidget.RevealCircle#isValid()} holds.
     *
     * @return a copy of the current {@link RevealWidget.RevealCircle} instance, or null if none is set.
     */
    public RevealWidget.RevealCircle getRevealInfo() {
        if (revealInfo == null) {
            return null;
        }
        // Works on a new RevealCircle, so changing the radius here leaves the stored circle
        // untouched.
        RevealWidget.RevealCircle revealInfo = new RevealWidget.RevealCircle(this.revealInfo);
        if (revealInfo.isValid()) {
            float maxRadius = getMaxRevealRadius(revealInfo);
            revealInfo.radius = maxRadius;
        }
        return revealInfo;
    }

    public final void updatePath() {
        if (strategy == STRATEGY_MANUAL_CIRCULAR_REVEAL) {
            // rewind clears the path but keeps its memory. When revealInfo is null the path stays
            // empty.
            clipPath.rewind();
            if (revealInfo != null) {
                clipPath.addCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, Path.Direction.CW);
            }
        }
        view.invalidate();
    }

    public boolean isOpaque() {
        // While a reveal is showing, areas outside the circle let what is behind the view show
        // through.
        return delegate.isOpaque() && !isRevealing();
    }

    public void setOverlay(Drawable overlayDrawable) {
        this.overlayDrawable = overlayDrawable;
        view.invalidate();
    }

    public void setScrimColor(int color) {
        scrimPaint.setColor(color);
        view.invalidate();
    }

    /**
     * Sets the current {@link RevealWidget.RevealCircle} instance used for revealing areas in the content. A radius
     * that matches the maximum reveal radius is stored as {@link Float#MAX_VALUE}.
     *
     * @param revealInfo the reveal circle to copy, or null to clear the current one
     * @see RevealWidget.RevealCircle
     */
    public void setRevealInfo(RevealWidget.RevealCircle revealInfo) {
        if (revealInfo == null) {
            this.revealInfo = null;
        } else {
            if (this.revealInfo == null) {
                this.revealInfo = new RevealWidget.RevealCircle(revealInfo);
            } else {
                this.revealInfo.copyFrom(revealInfo);
            }
            // The comparison uses the incoming circle and the current view size, within a
            // tolerance of 1e-4. For example, a radius of 500.00003 against a maximum of 500 is
            // stored as Float.MAX_VALUE, so the circle still covers the whole view if the view
            // grows later.
            if (MathUtils.nearlyEqual(revealInfo.radius, getMaxRevealRadius(revealInfo), 1e-4f)) {
                this.revealInfo.radius = Float.MAX_VALUE;
            }
        }
        // Rebuilds the clip path when needed and always invalidates the view.
        updatePath();
    }

    public final boolean isRevealing() {
        // A reveal is showing only when revealInfo is non-null and its isValid() returns false.
        // The software strategy also needs a ready cache.
        boolean isInvalid = revealInfo == null || revealInfo.isValid();

        if (strategy == STRATEGY_CIRCULAR_REVEAL_SOFTWARE) {
            return !isInvalid && isCacheReady;
        }

        return !isInvalid;
    }

    public final boolean shouldDrawOverlay() {
        // The overlay needs both a drawable and a circle, because drawOverlay positions the
        // drawable at the circle's centre.
        return !isBuildingCache && overlayDrawable != null && revealInfo != null;
    }

    public final boolean shouldDrawScrim() {
        // Draws the scrim only when the colour has non-zero alpha. For example, 0x00FF0000 is
        // skipped even though its red channel is set.
        return !isBuildingCache && (Color.alpha(scrimPaint.getColor()) != 0);
    }
}
