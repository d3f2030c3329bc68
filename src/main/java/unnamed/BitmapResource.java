/*
 * Wraps a pooled Bitmap so a caller can hand it out, prepare it for drawing and later return it to
 * the pool. The create method returns null for a null bitmap, but the constructor rejects either
 * null argument.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapResource implements Initializable, Fetcher<Bitmap> {

	public final Bitmap bitmap;
	public final BitmapPool bitmapPool;

	public static BitmapResource create(Bitmap bitmap, BitmapPool bitmapPool) {
		if (bitmap == null) {
			return null;
		}
		return new BitmapResource(bitmap, bitmapPool);
	}

	public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
		this.bitmap = Preconditions3.checkNotNull(bitmap, "Bitmap must not be null");
		this.bitmapPool = Preconditions3.checkNotNull(bitmapPool, "BitmapPool must not be null");
	}

	@Override
	public void initialize() {
		this.bitmap.prepareToDraw();
	}

	@Override
	public void cleanup() {
		// Hands the bitmap back to the pool for reuse, while this object's field still references
		// it.
		this.bitmapPool.put(this.bitmap);
	}

	@Override
	public Class<Bitmap> getDataClass() {
		return Bitmap.class;
	}

	@Override
	public Bitmap get() {
		return this.bitmap;
	}

	@Override
	public int getSize() {
		// The byte size is computed from the bitmap on each call, not cached.
		return BitmapUtil.getBitmapByteSize(this.bitmap);
	}
}
