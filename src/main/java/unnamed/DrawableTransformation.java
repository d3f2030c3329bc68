/*
 * Applies a bitmap transformation to a drawable in steps: convert it to a pooled bitmap, transform
 * that, and wrap any changed result as a new drawable resource. An unchanged result hands back the
 * original resource. Equality, hashing and the cache digest depend only on the wrapped bitmap
 * transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * An {@link ResourceTransformation} that wraps a
 * {@link Bitmap} ResourceTransformation so that bitmap transformations
 * can be applied to {@link Drawable} {@link Fetcher}s.
 */
public class DrawableTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that cannot become a bitmap is an error; when false it is passed
     * through untransformed.
     */
    public final boolean isRequired;

    public DrawableTransformation(
            ResourceTransformation<Bitmap> bitmapTransformation, boolean isRequired) {
        this.bitmapTransformation = bitmapTransformation;
        this.isRequired = isRequired;
    }

    @Override
    public Fetcher<Drawable> transform(Context context, Fetcher<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = ImageLoader.get(context).getBitmapPool();

        Drawable drawable = resource.get();

        // A null result means no bitmap could be made from the drawable, which the else branch
        // handles according to isRequired.
        Fetcher<Bitmap> bitmapResource = DrawableToBitmap.convert(bitmapPool, drawable, outWidth, outHeight);

        if (bitmapResource != null) {
            Fetcher<Bitmap> transformed =
                    bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
            // Equal resources mean the bitmap transform made no change, so the converted bitmap is
            // recycled and the original drawable resource is returned.
            if (transformed.equals(bitmapResource)) {
                transformed.recycle();
                return resource;
            }
            return convertToDrawable(context, transformed);
        } else {
            if (!isRequired) {
                return resource;
            }

            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Only the bitmap transformation feeds the digest, so isRequired never changes cache keys.
        bitmapTransformation.updateDigest(messageDigest);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceTransformation<BitmapDrawable> asBitmapDrawable() {
        return (ResourceTransformation) this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Fetcher<Drawable> convertToDrawable(Context context,
                                                       Fetcher<Bitmap> bitmapResource) {
        return (Fetcher<Drawable>) (Fetcher) BitmapDrawableResource.create(context.getResources(), bitmapResource);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            // isRequired is not compared, which keeps equals consistent with hashCode and
            // updateDigest.
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
