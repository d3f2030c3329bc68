/*
 * Converts a drawable resource into a byte-array resource by dispatching on the drawable's runtime
 * type. A BitmapDrawable's bitmap is wrapped in a pooled BitmapResource and handed to the bitmap
 * transcoder. A qx drawable is passed to the second transcoder through an unchecked cast of the
 * same resource. Any other drawable type yields null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableToBytesTranscoder implements Transformer<Drawable, byte[]> {
  public final BitmapPool pool;

  public final Transformer<Bitmap, byte[]> bitmapTranscoder;

  public final Transformer<qx, byte[]> gifTranscoder;

  public DrawableToBytesTranscoder(BitmapPool pool,
                                   Transformer<Bitmap, byte[]> bitmapTranscoder,
      Transformer<qx, byte[]> gifTranscoder) {
    this.pool = pool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public Resource<byte[]> transform(Resource<Drawable> toTranscode, Options options) {
    Drawable drawable = toTranscode.get();
    Resource transcoded;
    if (drawable instanceof BitmapDrawable) {
      Drawable bitmapDrawable = drawable;
      Transformer transcoder = bitmapTranscoder;
      // The bitmap is wrapped together with the pool, so the transcoder receives a resource rather
      // than a bare Bitmap.
      Resource bitmapResource = BitmapResource.obtain(((BitmapDrawable) bitmapDrawable).getBitmap(), pool);
      transcoded = transcoder.transform(bitmapResource, options);
    } else {
      if (!(drawable instanceof qx)) {
        // A null result means this transcoder cannot handle the drawable type.
        return null;
      }

      Transformer transcoder = gifTranscoder;
      Resource gifResource = toGifResource(toTranscode);
      transcoded = transcoder.transform(gifResource, options);
    }

    return transcoded;
  }

  public static Resource<qx> toGifResource(Resource<Drawable> toTranscode) {
    // The cast is unchecked; it only holds because transform calls it after checking that the
    // drawable is a qx.
    return (Resource<qx>) (Resource) toTranscode;
  }
}
