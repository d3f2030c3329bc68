package unnamed;

import android.graphics.Typeface;

/**
 * Callback class for receiving font results.
 */
public abstract class FontRequestCallback {

    /**
     * Called when font retrieval is finished.
     *
     * @param typeface a retrieved font typeface.
     */
    public abstract void onFontLoaded(Typeface typeface, boolean preload);

    /**
     * Called when font retrieval is failed.
     *
     * @param errorCode a reason of error.
     */
    public abstract void onRetrievalFailed(int errorCode);
}
