/*
 * Decodes a Bitmap resource from a ParcelFileDescriptor by forwarding both the handles check and
 * the decode to the wrapped BitmapDecoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * An {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link ParcelFileDescriptor}
 * using a {@link BitmapDecoder}.
 */
public final class ParcelFileBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final BitmapDecoder bitmapDecoder;

    public ParcelFileBitmapDecoder(BitmapDecoder bitmapDecoder) {
        this.bitmapDecoder = bitmapDecoder;
    }

    @Override
    public boolean handles(ParcelFileDescriptor source, DecodeOptions options) {
        // The options are not passed on, so whether a source is handled depends only on the
        // descriptor and the wrapped decoder.
        return bitmapDecoder.handles(source);
    }

    @Override
    public DecodeResource<Bitmap> decode(
            ParcelFileDescriptor source,
            int requestedWidth,
            int requestedHeight,
            DecodeOptions options)
            throws IOException {
        return bitmapDecoder.decode(source, requestedWidth, requestedHeight, options);
    }
}
