/*
 * Decodes GIF animations from an InputStream. It reads the whole stream into memory and hands it
 * as a ByteBuffer to a ByteBuffer-based GIF decoder. handles must accept the source first:
 * animation must not be disabled in the options, and the header parsers must report GIF.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
  public final ArrayPool byteArrayPool;

  public StreamGifDecoder(
      List<ImageHeaderParser> parsers,
      ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
      ArrayPool byteArrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(
      InputStream source,
      DecodeOptions options)
      throws IOException {
    // The option check comes first, so with animation disabled the stream's header is never read.
    return !options.get(GifOptions.DISABLE_ANIMATION)
        && ImageHeaderParserUtils.getTypeFromStream(parsers, source, byteArrayPool)
            == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public DecodeResource<GifDrawable> decode(
      InputStream source,
      int width,
      int height,
      DecodeOptions options)
      throws IOException {
    byte[] data = readStream(source);
    // A read failure gives null, meaning no resource for this source.
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  /**
   * Copies the stream in 16384-byte chunks until read returns -1. On IOException it logs a warning
   * when that tag is loggable and returns null, dropping any partial data. Closing the stream is
   * left to the caller.
   */
  public static byte[] readStream(InputStream is) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
    try {
      byte[] buffer = new byte[16384];
      int n;
      while ((n = is.read(buffer)) != -1) {
        byteArrayOutputStream.write(buffer, 0, n);
      }
      byteArrayOutputStream.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      return null;
    }
    return byteArrayOutputStream.toByteArray();
  }
}
