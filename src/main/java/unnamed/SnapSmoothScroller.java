package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroller that moves linearly towards the target position and decelerates
 * once the target view has been found.
 */
public class SnapSmoothScroller extends RecyclerView.x {

  private static final float MILLISECONDS_PER_INCH = 25f;

  public PointF targetVector;

  public final LinearInterpolator linearInterpolator = new LinearInterpolator();

  public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

  public float millisPerPixel;

  public boolean hasMillisPerPixel = false;

  public int pendingDx = 0;

  public int pendingDy = 0;

  public final DisplayMetrics displayMetrics;

  public SnapSmoothScroller(Context context) {
    this.displayMetrics = context.getResources().getDisplayMetrics();
  }

  /**
   * Computes the scroll speed once and caches it.
   *
   * @return speed per pixel
   */
  public final float getSpeedPerPixel() {
    if (!hasMillisPerPixel) {
      millisPerPixel = calculateSpeedPerPixel(displayMetrics);
      hasMillisPerPixel = true;
    }
    return millisPerPixel;
  }

  /**
   * @return 1 or -1 for the sign of the target vector's y, 0 when there is none.
   */
  public int getVerticalSnapDirection() {
    if (targetVector == null || targetVector.y == 0) {
      return 0;
    }
    return targetVector.y > 0 ? 1 : -1;
  }

  /**
   * Keeps scrolling towards the target; jumps to it and stops when no direction is known.
   * @param action action to update
   */
  public void applyTargetAction(RecyclerView.x.a action) {
    final PointF vector = a(f());
    if (vector == null || vector.x == 0 && vector.y == 0) {
      action.b(f());
      r();
      return;
    }

    i(vector);
    targetVector = vector;
    final int MAGIC_VECTOR_DURATION = 10_000;
    final float SAFE_ADVANCEMENT = 1.20f;
    pendingDx = (int) (targetVector.x * MAGIC_VECTOR_DURATION);
    pendingDy = (int) (targetVector.y * MAGIC_VECTOR_DURATION);
    int time = calculateTimeForScrolling(MAGIC_VECTOR_DURATION);
    action.d((int) (pendingDx * SAFE_ADVANCEMENT), (int) (pendingDy * SAFE_ADVANCEMENT), (int) (time * SAFE_ADVANCEMENT),
      linearInterpolator);
  }

  @Override
  public void l(int dx, int dy, RecyclerView.y motionEvent, RecyclerView.x.a action) {
    if (c() == 0) {
      r();
      return;
    }

    pendingDx = computeRemainingDistance(pendingDx, dx);
    pendingDy = computeRemainingDistance(pendingDy, dy);

    if (pendingDx == 0 && pendingDy == 0) {
      applyTargetAction(action);
    }
  }

  @Override public void n() {
    pendingDx = pendingDy = 0;
    targetVector = null;
  }

  @Override
  public void o(View view, RecyclerView.y motionEvent, RecyclerView.x.a action) {
    int dx = calculateDxToMakeVisible(view, getHorizontalSnapDirection());
    int dy = calculateDyToMakeVisible(view, getVerticalSnapDirection());
    int distance = (int) Math.sqrt(dx * dx + dy * dy);
    int time = calculateTimeForDeceleration(distance);
    if (time > 0) {
      action.d(-dx, -dy, time, decelerateInterpolator);
    }
  }

  /**
   * Calculates how far an item has to move to snap into the container.
   * <p>A reference of -1 aligns the starts, 1 aligns the ends and 0 moves only as far as
   * needed to make the item visible.
   *
   * @param itemStartPosition start of the item
   * @param itemEndPosition end of the item
   * @param RecyclerViewStartPosition start of the container
   * @param RecyclerViewEndPosition end of the container
   * @param snapReference -1, 0 or 1
   * @return the distance in pixels
   */
  public int calculateSnapDistance(int itemStartPosition, int itemEndPosition,
                                   int RecyclerViewStartPosition,
                                   int RecyclerViewEndPosition, int snapReference) {
    switch (snapReference) {
      case -1: return RecyclerViewStartPosition - itemStartPosition;
      case 0:
        if (RecyclerViewStartPosition - itemStartPosition > 0) {
          return RecyclerViewStartPosition - itemStartPosition;
        } else if (RecyclerViewEndPosition - itemEndPosition < 0) {
          return RecyclerViewEndPosition - itemEndPosition;
        } else {
          return 0;
        }
      case 1: return RecyclerViewEndPosition - itemEndPosition;
      default: throw new IllegalArgumentException("snap preference should be one of the"
        + " constants defined in SmoothScroller, starting with SNAP_");
    }
  }

  /**
   * Horizontal distance needed to make the view visible.
   *
   * @param view target view
   * @param horizontalSnapReference snap reference
   * @return the value of CalculateDxToMakeVisible.
   */
  public int calculateDxToMakeVisible(View view, int horizontalSnapReference) {
    RecyclerView.o layoutManager = e();

    if (layoutManager == null || !layoutManager.u()) {
      return 0;
    }

    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    final int adjustedLeft = layoutManager.a0(view) - params.leftMargin;
    final int adjustedRight = layoutManager.d0(view) + params.rightMargin;
    final int containerLeft = layoutManager.getPaddingLeft();
    final int containerRight = layoutManager.u0() - layoutManager.getPaddingRight();
    return calculateSnapDistance(adjustedLeft, adjustedRight, containerLeft, containerRight,
                                 horizontalSnapReference);
  }

  /**
   * Vertical distance needed to make the view visible.
   *
   * @param view target view
   * @param verticalSnapReference snap reference
   * @return the value of CalculateDyToMakeVisible.
   */
  public int calculateDyToMakeVisible(View view, int verticalSnapReference) {
    RecyclerView.o layoutManager = e();

    if (layoutManager == null || !layoutManager.v()) {
      return 0;
    }

    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    final int adjustedTop = layoutManager.e0(view) - params.topMargin;
    final int adjustedBottom = layoutManager.Y(view) + params.bottomMargin;
    final int containerTop = layoutManager.getPaddingTop();
    final int containerBottom = layoutManager.g0() - layoutManager.getPaddingBottom();
    return calculateSnapDistance(adjustedTop, adjustedBottom, containerTop, containerBottom,
                                 verticalSnapReference);
  }

  /**
   * Default implementation returns MILLISECONDS_PER_INCH / densityDpi.
   *
   * @param displayMetrics display metrics
   * @return the value of CalculateSpeedPerPixel.
   */
  public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
  }

  /**
   * @param dx distance in pixels
   * @return the value of CalculateTimeForScrolling.
   */
  public int calculateTimeForScrolling(int dx) {

    return (int) Math.ceil(Math.abs(dx) * getSpeedPerPixel());
  }

  /**
   * @param dx distance in pixels
   * @return the value of calculateTimeForDeceleration.
   */
  public int calculateTimeForDeceleration(int dx) {
    return (int) Math.ceil(calculateTimeForScrolling(dx) / 0.3356);
  }

  /**
   * @return 1 or -1 for the sign of the target vector's x, 0 when there is none.
   */
  public int getHorizontalSnapDirection() {
    if (targetVector == null || targetVector.x == 0) {
      return 0;
    }
    return targetVector.x > 0 ? 1 : -1;
  }

  @Override
  public void m() {
  }

  /**
   * Returns 0 once the remaining distance is used up or its sign flips.
   *
   * @param remainingPixels distance left before this step
   * @param traveledDistance distance scrolled in this step
   * @return the value of Compute remaining distance.
   */
  public final int computeRemainingDistance(int remainingPixels, int traveledDistance) {
    int remainingDistance = remainingPixels - traveledDistance;
    if (remainingPixels * remainingDistance <= 0) {
      return 0;
    }
    return remainingDistance;
  }
}
