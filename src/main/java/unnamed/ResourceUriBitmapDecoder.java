/*
 * Decodes android.resource URIs into Bitmaps in two steps. The drawable decoder first produces a
 * Drawable at the requested size, then qw.a converts that drawable using the bitmap pool and the
 * same width and height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ResourceUriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
  public final kx drawableDecoder;
  public final BitmapPool bitmapPool;

  public ResourceUriBitmapDecoder(kx drawableDecoder, BitmapPool bitmapPool) {
    this.drawableDecoder = drawableDecoder;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(Uri source, Options options) {
    // Only the android.resource scheme is accepted; a URI with no scheme gives null, and equals on
    // the constant then returns false.
    return "android.resource".equals(source.getScheme());
  }

  @Override
  public Resource<Bitmap> decode(Uri source, int width, int height, Options options) {
    Resource<Drawable> drawableResource = drawableDecoder.a(source, width, height, options);
    if (drawableResource == null) {
      // If the drawable decoder produced nothing, null is passed on and no conversion is tried.
      return null;
    }

    Drawable drawable = drawableResource.get();
    // The requested width and height are passed on to the conversion unchanged.
    return qw.a(bitmapPool, drawable, width, height);
  }
}
