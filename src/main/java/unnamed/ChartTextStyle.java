/*
 * Holds mutable text styling that chart elements read through getters: an enabled flag, x and y
 * offsets, an optional typeface, a size and a color.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ChartTextStyle {

    public boolean enabled = true;
    public float yOffset = 5f;
    public float xOffset = 5f;
    /**
     * A null value means no typeface has been chosen.
     */
    public Typeface typeface = null;
    /**
     * Stored in pixels, converted from 10 dp when the object is built, so the default depends on
     * display density.
     */
    public float textSize = DisplayUtils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
