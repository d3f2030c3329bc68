/*
 * Applies a bitmap transformation to a GifDrawable resource: it wraps a Bitmap taken from the
 * drawable, runs the delegate on it and hands the result back to the drawable. Equality, hash and
 * cache key all come from the delegate alone, so wrappers around equal delegates are
 * interchangeable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public class DelegatingBitmapTransformation implements Transformation<GifDrawable> {
	public final Transformation<Bitmap> delegate;

	public DelegatingBitmapTransformation(Transformation<Bitmap> delegate) {
		p00.d(delegate);
		this.delegate = delegate;
	}

	@Override
	public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
		GifDrawable drawable = resource.get();
		BitmapPool bitmapPool = Glide.c(context).f();
		Resource<Bitmap> bitmapResource = new BitmapResource(drawable.e(), bitmapPool);
		Resource<Bitmap> transformed = this.delegate.transform(context, bitmapResource, outWidth, outHeight);
		// When the delegate returned a different resource, b() is called on the wrapper. When it
		// returned the same one, the wrapper is left alone, because it is the result.
		if (!bitmapResource.equals(transformed)) {
			bitmapResource.b();
		}

		drawable.m(this.delegate, transformed.get());
		// Returns the input resource itself, not a new one; the change is made inside the
		// drawable.
		return resource;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest digest) {
		delegate.updateDiskCacheKey(digest);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof DelegatingBitmapTransformation) {
			DelegatingBitmapTransformation other = (DelegatingBitmapTransformation) o;
			return delegate.equals(other.delegate);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return delegate.hashCode();
	}
}
