/*
 * Abstract holder of three public mutable fields: a progress float that starts at 0, and an
 * arbitrary tag and a drawable that both start null. Getters cover all three, and setters cover
 * only tag and progress.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AbstractDrawableState {
    public float progress = 0.0F;
    public Object tag = null;
    /**
     * No setter exists for drawable, so only direct field writes or subclasses change it.
     */
    public Drawable drawable = null;

    public Drawable getDrawable() {
        return this.drawable;
    }

    public Object getTag() {
        return this.tag;
    }

    public float getProgress() {
        return this.progress;
    }

    public void setTag(Object o) {
        this.tag = o;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
