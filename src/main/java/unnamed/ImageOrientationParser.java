/*
 * Glide image header parser that answers only the orientation query. b reads the Orientation tag
 * through kc, with 1 passed as the fallback, and both image-type queries return UNKNOWN whatever
 * the input.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageOrientationParser implements ImageHeaderParser {

    // Reads the EXIF orientation, -1 when it is 0
    @Override
    public int b(InputStream inputStream, yt ytVar) throws IOException {
        int e = new kc(inputStream).e("Orientation", 1);
        if (e == 0) {
            return -1;
        }
        return e;
    }

    @Override
    public ImageType a(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType c(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
