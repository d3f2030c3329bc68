/*
 * Attaches, positions and detaches BadgeDrawables on views, and converts badge maps to and from
 * their saved state. Below API 18 a badge is drawn as the FrameLayout's foreground, otherwise it
 * is added to the view's overlay, and updateBadgeBounds picks the drawing rectangle on the same
 * test. saveBadgeDrawables and restoreBadgeDrawables keep the integer keys, so a map that is saved
 * and then restored pairs each id with a badge rebuilt from its own saved state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.ParcelableSparseArray;

public class BadgeUtils {

  public static void attachBadgeDrawable(
      BadgeDrawable badgeDrawable, View view, FrameLayout frameLayout) {
    // Bounds and coordinates are computed before the badge is attached, not after.
    updateBadgeBounds(badgeDrawable, view, frameLayout);
    if (IS_PRE_JELLY_BEAN_MR2) {
      frameLayout.setForeground(badgeDrawable);
    } else {
      view.getOverlay().add(badgeDrawable);
    }
  }

  public static void detachBadgeDrawable(
      BadgeDrawable badgeDrawable, View view, FrameLayout frameLayout) {
    // A null badge is ignored; on older API levels the FrameLayout's whole foreground is cleared,
    // whatever drawable it holds.
    if (badgeDrawable == null) {
      return;
    }
    if (IS_PRE_JELLY_BEAN_MR2) {
      frameLayout.setForeground(null);
    } else {
      view.getOverlay().remove(badgeDrawable);
    }
  }

  public static void updateBadgeBounds(
      BadgeDrawable badgeDrawable, View view, FrameLayout frameLayout) {
    Rect rect = new Rect();
    // The rectangle comes from whichever container draws the badge: the FrameLayout when it is the
    // foreground, the view when it sits in the view's overlay.
    if (IS_PRE_JELLY_BEAN_MR2) {
      frameLayout.getDrawingRect(rect);
    } else {
      view.getDrawingRect(rect);
    }
    badgeDrawable.setBounds(rect);
    badgeDrawable.updateBadgeCoordinates(view, frameLayout);
  }

  /**
   * Casting truncates toward zero. Example: center (10, 20) with half sizes 4.5 and 3 gives left
   * (int) 5.5 = 5, top 17, right (int) 14.5 = 14, bottom 23.
   */
  public static void setRectFromCenter(
      Rect targetRect, float centerX, float centerY, float halfWidth, float halfHeight) {
    targetRect.set(
        (int) (centerX - halfWidth),
        (int) (centerY - halfHeight),
        (int) (centerX + halfWidth),
        (int) (centerY + halfHeight));
  }

  public static SparseArray<BadgeDrawable> restoreBadgeDrawables(
      Context context, ParcelableSparseArray badgeSavedStates) {
    // Sized to the input count; a null entry throws IllegalArgumentException partway through and
    // the partly filled array is discarded.
    SparseArray<BadgeDrawable> badgeDrawables = new SparseArray<>(badgeSavedStates.size());
    for (int i = 0; i < badgeSavedStates.size(); i++) {
      int badgeId = badgeSavedStates.keyAt(i);
      // A value that is not a BadgeDrawable.SavedState fails this cast with ClassCastException.
      BadgeDrawable.SavedState badgeSavedState = (BadgeDrawable.SavedState) badgeSavedStates.valueAt(i);
      if (badgeSavedState == null) {
        throw new IllegalArgumentException("BadgeDrawable's savedState cannot be null");
      }
      BadgeDrawable badgeDrawable = BadgeDrawable.createFromSavedState(context, badgeSavedState);
      badgeDrawables.put(badgeId, badgeDrawable);
    }
    return badgeDrawables;
  }

  public static ParcelableSparseArray saveBadgeDrawables(
      SparseArray<BadgeDrawable> badgeDrawables) {
    // Inverse of restoreBadgeDrawables: each id keeps its key and maps to its badge's saved state,
    // and a null badge throws IllegalArgumentException.
    ParcelableSparseArray badgeSavedStates = new ParcelableSparseArray();
    for (int i = 0; i < badgeDrawables.size(); i++) {
      int badgeId = badgeDrawables.keyAt(i);
      BadgeDrawable badgeDrawable = badgeDrawables.valueAt(i);
      if (badgeDrawable == null) {
        throw new IllegalArgumentException("badgeDrawable cannot be null");
      }
      badgeSavedStates.put(badgeId, badgeDrawable.getSavedState());
    }
    return badgeSavedStates;
  }

  /**
   * Level 18 is the first level with View.getOverlay, so every branch above keys on this flag.
   */
  public static final boolean IS_PRE_JELLY_BEAN_MR2 = Build.VERSION.SDK_INT < 18;
}
