/*
 * Turns a decoded Bitmap resource into a ByteArrayResource by compressing the bitmap into an
 * in-memory stream with the configured format and quality.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * An {@link Transformer} that converts {@link android.graphics.Bitmap}s to byte arrays using
 * {@link Bitmap#compress(android.graphics.Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public class BitmapBytesTranscoder implements Transformer<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public DecodeResource<byte[]> transform(
            DecodeResource<Bitmap> toTranscode, DecodeOptions options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(compressFormat, quality, os);
        // Cleanup comes only after compress, because the bitmap read from toTranscode must still
        // be valid while it is being encoded. It is not touched after this call.
        toTranscode.cleanup();
        return new ByteArrayResource(os.toByteArray());
    }
}
