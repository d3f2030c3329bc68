/*
 * Replaces the shared round-rectangle renderer held in ShapeRenderer with one that draws through
 * Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectRendererInstaller extends BaseRenderer {
    @Override
    public void installRoundRectRenderer() {
        // This assignment writes a static field, so it affects every caller of
        // ShapeRenderer.roundRectRenderer from then on, not just this object.
        ShapeRenderer.roundRectRenderer = new ShapeRenderer.Renderer() {
            @Override
            public void draw(Canvas canvas, RectF rect, float radius, Paint paint) {
                // The same radius is passed for x and y, so corners are always circular, never
                // elliptical.
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
    }
}
