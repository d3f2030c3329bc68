package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements DecodeResource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final DecodeResource<Bitmap> bitmapResource;

    /**
     * Returns a new {@link DecodeResource} wrapping the given {@link Bitmap} resource if it is non-null or
     * null if the given resource is null.
     *
     * @param resources       Resources to create the {@link BitmapDrawable}.
     * @param bitmapResources A {@link DecodeResource} wrapping a {@link Bitmap}.
     */
    public static DecodeResource<BitmapDrawable> create(
            Resources resources, DecodeResource<Bitmap> bitmapResources) {
        // A null input yields null rather than a wrapper, while the constructor itself rejects
        // nulls.
        if (bitmapResources == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResources);
    }

    public BitmapDrawableResource(Resources resources, DecodeResource<Bitmap> bitmapResource) {
        this.resources = Preconditions3.checkNotNull(resources);
        this.bitmapResource = Preconditions3.checkNotNull(bitmapResource);
    }

    @Override
    public Class<BitmapDrawable> getDataClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // Each call builds a new BitmapDrawable, and all of them share the one wrapped Bitmap.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        // The size is the wrapped bitmap resource's, and the drawable wrapper adds nothing to it.
        return bitmapResource.getSize();
    }

    @Override
    public void initialize() {
        // Forwarded only when the wrapped resource supports initialization. Otherwise this does
        // nothing.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }

    @Override
    public void cleanup() {
        bitmapResource.cleanup();
    }
}
