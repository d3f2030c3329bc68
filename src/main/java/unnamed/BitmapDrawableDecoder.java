/*
 * Adapts a decoder that yields Bitmap into one that yields BitmapDrawable: acceptance checks go
 * straight to the wrapped decoder, and each decoded bitmap is wrapped together with the held
 * Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    @Override
    public boolean handles(DataType source, DecodeOptions options) throws IOException {
        return this.decoder.handles(source, options);
    }

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        // Both arguments are checked before assignment, so a null resources or decoder fails at
        // construction rather than on first decode.
        Preconditions3.checkNotNull(resources);
        this.resources = resources;
        Preconditions3.checkNotNull(decoder);
        this.decoder = decoder;
    }

    @Override
    public Fetcher<BitmapDrawable> decode(DataType source, int width, int height, DecodeOptions options) throws IOException {
        // Width, height and options pass through unchanged; only the result type differs.
        return BitmapDrawableResource.create(this.resources, this.decoder.decode(source, width, height, options));
    }
}
