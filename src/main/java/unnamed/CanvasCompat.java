/*
 * Wraps Canvas.saveLayerAlpha so callers use one signature across Android versions. Above SDK 21
 * the overload without flags is called; otherwise the flags value 31 is passed.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
  public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
    if (Build.VERSION.SDK_INT > 21) {
      return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
    return canvas.saveLayerAlpha(left, top, right, bottom, alpha, 31);
  }
}
