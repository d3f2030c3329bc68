/*
 * Reads and writes a view's transition alpha, and falls back to plain alpha once the
 * transition-alpha methods turn out to be missing at run time. The clear and restore hooks do
 * nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class AlphaCompat extends ViewUtilsBase {
    public static boolean sTransitionAlphaSupported = true;

    @Override
    public void clearTransition(View view) {
    }

    @Override
    public void restoreTransition(View view) {
    }

    @Override
    @SuppressLint("NewApi")
    public float getTransitionAlpha(View view) {
        if (sTransitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // The flag is static and shared by every instance. After one NoSuchMethodError,
                // all later calls skip the try and go straight to the fallback.
                sTransitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    @SuppressLint("NewApi")
    public void setTransitionAlpha(View view, float alpha) {
        if (sTransitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }
}
