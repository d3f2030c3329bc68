package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewLayoutCompat extends BaseViewLayoutCompat {
  public static boolean canSetLeftTopRightBottom = true;

  /**
   * Sets the view's frame directly, as long as the platform method is available.
   *
   * @param view   the view to set the layout coordinates on
   * @param left   the left coordinate of the child frame
   * @param top    the top coordinate of the child frame
   * @param right  the right coordinate of the child frame
   * @param bottom the bottom coordinate of the child frame
   */
  @SuppressLint("NewApi")
  @Override
  public void setLeftTopRightBottom(final View view, final int left, final int top, final int right, final int bottom) {
    // The flag is static, so after one NoSuchMethodError every later call on any view does nothing
    // and the frame is not set.
    if (canSetLeftTopRightBottom) {
      try {
        view.setLeftTopRightBottom(left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        // The method is missing; do not try it again.
        canSetLeftTopRightBottom = false;
      }
    }
  }
}
