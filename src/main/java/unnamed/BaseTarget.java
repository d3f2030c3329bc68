package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Base {@link ImageTarget} with a fixed size and no-op callbacks.
 */
public abstract class BaseTarget<Z> implements ImageTarget<Z> {
    public Request2 request;
    public final int width;
    public final int height;

    public BaseTarget() {
        // Both sides get Integer.MIN_VALUE, which SizeUtil.isValidDimensions must accept or this
        // constructor throws.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * @param width     A width in pixels or Target#SIZE_ORIGINAL.
     * @param height    A height in pixels or Target#SIZE_ORIGINAL.
     */
    public BaseTarget(int width, int height) {
        // Bad dimensions fail here at construction, not later when a size is requested.
        if (!SizeUtil.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                            + " but given width: "
                            + width
                            + " and height: "
                            + height
            );
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeChangeListener cb) {
        // The fixed size is reported at once, so removeSizeCallback never has a pending callback
        // to cancel.
        cb.onSizeChanged(width, height);
    }

    @Override
    public final void removeSizeCallback(SizeChangeListener cb) {
        // Do nothing.
    }

    @Override
    public final Request2 getRequest() {
        return request;
    }

    @Override
    public final void setRequest(Request2 request) {
        this.request = request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadStarted() {}

    @Override
    public void onLoadCleared() {}

    @Override
    public void onDestroy() {}
}
