/*
 * Bitmap decoder for input streams that accepts every stream and hands decoding to an
 * ImageDecoder-based decoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public boolean handles(InputStream inputStream, DecodeOptions decodeOptions) {
        return true;
    }

    @Override
    public DecodeResource<Bitmap> decode(InputStream inputStream, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        // ByteBufferUtils.fromStream turns the stream into a buffer before the ImageDecoder source
        // is created. The two ints and the options pass through unchanged.
        return this.decoder.decode(ImageDecoder.createSource(ByteBufferUtils.fromStream(inputStream)), i, i2, decodeOptions);
    }
}
