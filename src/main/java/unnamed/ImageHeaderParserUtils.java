/*
 * Runs a list of Glide ImageHeaderParsers in order over one image source (a file descriptor, an
 * InputStream or a ByteBuffer) to find its image type or orientation, returning the first answer
 * that is not unknown. Each public getType or getOrientation wraps its source in a callback, and
 * getTypeWithParsers or parseWithParsers loop over the parsers calling it. The stream and
 * descriptor callbacks restore the source after each attempt, by resetting to a mark or rewinding
 * the descriptor, so each parser reads from the start.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
	/**
	 * Read limit handed to mark, 5 * 1024 * 1024 bytes; under the InputStream contract, a parser
	 * that reads more than this before reset may invalidate the mark and make reset fail.
	 */
	private static final int MARK_POSITION = 5242880;

	public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
		return getTypeWithParsers(parsers, new TypeParserCallback() {
			@Override
			public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
				InputStream is = null;
				// A new buffered stream is opened on the rewound descriptor for each parser, and
				// the descriptor is rewound again in finally so the next parser or caller starts
				// from the beginning.
				try {
					is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
					return parser.getType(is);
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException ignored) {
						}
					}
					rewinder.rewindAndGet();
				}
			}
		});
	}

	public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
		if (inputStream == null) {
			return ImageHeaderParser.ImageType.UNKNOWN;
		}

		InputStream is = inputStream;
		// Streams without mark support are wrapped in a buffered stream so mark and reset can
		// replay the header for every parser.
		if (!is.markSupported()) {
			is = new RecyclableBufferedInputStream(is, byteArrayPool);
		}

		is.mark(MARK_POSITION);
		final InputStream bis = is;

		return getTypeWithParsers(parsers, new TypeParserCallback() {
			@Override
			public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
				try {
					return parser.getType(bis);
				} finally {
					// Reset runs in finally, so even a parser that throws leaves the stream at the
					// marked position.
					bis.reset();
				}
			}
		});

	}

	public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
		// A null buffer reports UNKNOWN without consulting any parser.
		if (buffer == null) {
			return ImageHeaderParser.ImageType.UNKNOWN;
		}

		return getTypeWithParsers(parsers, new TypeParserCallback() {
			@Override
			public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
				return parser.getType(buffer);
			}
		});
	}


	/**
	 * Example: with parsers [A, B, C] where A returns UNKNOWN and B returns JPEG, C is never
	 * called and JPEG is returned; an empty list yields UNKNOWN, and an IOException from any
	 * parser ends the loop.
	 */
	public static ImageHeaderParser.ImageType getTypeWithParsers(List<ImageHeaderParser> parsers, TypeParserCallback callback) throws IOException {
		for (int i = 0, size = parsers.size(); i < size; i++) {
			ImageHeaderParser imageHeaderParser = parsers.get(i);
			ImageHeaderParser.ImageType result = callback.parseType(imageHeaderParser);
			if (result != ImageHeaderParser.ImageType.UNKNOWN) {
				return result;
			}
		}

		return ImageHeaderParser.ImageType.UNKNOWN;
	}

	/**
	 * One attempt with one parser; implementations must leave the source ready for the next
	 * parser.
	 */
	public interface TypeParserCallback {
		ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException;
	}

	public static int getOrientation(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
		return parseWithParsers(parsers, new IntParserCallback() {
			@Override
			public int parseInt(ImageHeaderParser parser) throws IOException {
				InputStream is = null;
				try {
					is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
					return parser.getOrientation(is, byteArrayPool);
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException ignored) {
						}
					}
					rewinder.rewindAndGet();
				}
			}
		});
	}

	public static int getOrientation(List<ImageHeaderParser> parsers, InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
		if (inputStream == null) {
			// A null stream gives -1 here, while the parser loop below uses
			// ImageHeaderParser.UNKNOWN_ORIENTATION as its no-answer value.
			return -1;
		}

		if (!inputStream.markSupported()) {
			inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
		}

		inputStream.mark(MARK_POSITION);
		final InputStream is = inputStream;

		return parseWithParsers(parsers, new IntParserCallback() {
			@Override
			public int parseInt(ImageHeaderParser parser) throws IOException {
				try {
					return parser.getOrientation(is, byteArrayPool);
				} finally {
					is.reset();
				}
			}

		});
	}

	/**
	 * Same first-answer rule as getTypeWithParsers, with UNKNOWN_ORIENTATION as the value that
	 * means keep trying.
	 */
	public static int parseWithParsers(List<ImageHeaderParser> parsers, IntParserCallback callback) throws IOException {
		for (int i = 0, size = parsers.size(); i < size; i++) {
			ImageHeaderParser imageHeaderParser = parsers.get(i);
			int result = callback.parseInt(imageHeaderParser);
			if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
				return result;
			}
		}

		return ImageHeaderParser.UNKNOWN_ORIENTATION;
	}

	public interface IntParserCallback {

    int parseInt(ImageHeaderParser imageHeaderParser) throws IOException;
  }

}
