/*
 * Callbacks for a Drawable being attached and for it being detached.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
  void onDrawableAttached(Drawable drawable);

  void onDrawableDetached(Drawable drawable);
}
