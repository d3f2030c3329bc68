package unnamed;

import android.graphics.RectF;

public class RectRenderer {
  /**
   * The base version has no implementation and always throws.
   */
  public void drawAt(RenderTarget canvas, float x, float y, float rad) {
    throw null;
  }

  /**
   * Converts the rect to a size with the converter and draws with that size.
   */
  public void drawInRect(
      RenderTarget canvas,
      float x,
      float y,
      RectF rect,
      RectConverter rectConverter
  ) {
    // The converted value is passed as rad. x and y are passed through unchanged.
    drawAt(canvas, x, y, rectConverter.convert(rect));
  }
}
