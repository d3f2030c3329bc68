/*
 * wrapWithThemeOverlay first asks resolveMaterialThemeOverlayResId for the materialThemeOverlay
 * style. If a new wrapper is needed, it then layers the android:theme or app:theme id from
 * resolveThemeResId on top. Both helpers read attributes through a TypedArray and recycle it
 * before returning the id.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Programmatically resolves themes and theme overlays using theme attributes.
 */
public class ThemeOverlayResolver {

  public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] MATERIAL_THEME_OVERLAY_ATTRS =
          new int[] {R.attr.materialThemeOverlay};

  /**
   * Resolves and applies a custom theme overlay, along with the {@code materialThemeOverlay}, if
   * one is specified.
   */
  public static Context wrapWithThemeOverlay(Context context,
      AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int themeOverlayResId = resolveMaterialThemeOverlayResId(context, attrs, defStyleAttr, defStyleRes);

    // Wrapping is skipped when the context is already an appcompat ContextThemeWrapper built on
    // this same theme id, so repeated calls do not stack identical wrappers; an id of 0 means no
    // overlay was found.
    boolean isContextThemeWrapper = context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;
    if (!isContextThemeWrapper && themeOverlayResId != 0) {
      ContextThemeWrapper contextThemeWrapper =
              new ContextThemeWrapper(context, themeOverlayResId);
      // Looked up with the unwrapped context; applyStyle with force true makes these values
      // override the overlay set above.
      int materialThemeOverlayResId =
              resolveThemeResId(context, attrs);
      if (materialThemeOverlayResId != 0) {
        contextThemeWrapper.getTheme().applyStyle(materialThemeOverlayResId, true);
      }
      return contextThemeWrapper;
    }

    return context;
  }

  public static int resolveThemeResId(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    // Check android:theme first.
    int resId = a.getResourceId(0, 0);
    if (resId == 0) {
      // Fallback on app:theme
      resId = a.getResourceId(1, 0);
    }
    // Recycled after the last read, because the TypedArray must not be used once recycled.
    a.recycle();
    return resId;
  }

  public static int resolveMaterialThemeOverlayResId(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int resId = a.getResourceId(0, 0);
    a.recycle();
    return resId;
  }
}
