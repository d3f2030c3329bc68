/*
 * Forwards drawable add and remove events to the overlay of the view given at construction, so
 * that those drawables are drawn over the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper implements DrawableListener {

    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        // The overlay is fetched once, so later events always target this view.
        overlay = view.getOverlay();
    }

    @Override
    public void onDrawableAdded(Drawable who) {
        overlay.add(who);
    }

    @Override
    public void onDrawableRemoved(Drawable who) {
        overlay.remove(who);
    }

}
