/*
 * Decodes a ByteBuffer into a Bitmap by wrapping it as an ImageDecoder source and delegating the
 * size and options handling to a BitmapSourceDecoder. handles returns true for every buffer, so
 * this decoder never declines input.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder
implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final BitmapSourceDecoder imageDecoder = new BitmapSourceDecoder();

    @Override
    public Fetcher<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
	    ImageDecoder.Source byteBuffer = ImageDecoder.createSource(source);
	    return this.imageDecoder.decode(byteBuffer, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer byteBuffer, Options options) {
        return true;
    }
}
