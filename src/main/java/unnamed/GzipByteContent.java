package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Byte array content that is handed out raw or gzip-compressed.
 */
public class GzipByteContent implements ArchiveEntry {
    public final String name;
    public final String contentType;
    public final byte[] data;

    /**
     * Constructs content from the supplied byte array.
     */
    public GzipByteContent(String name, String contentType, byte[] data) {
        this.name = name;
        this.contentType = contentType;
        // The caller's array is kept as given, so later changes to it show up in streams and
        // compression.
        this.data = data;
    }

    @Override
    public InputStream getStream() {
        // Null or empty data yields a null stream, not an empty one.
        return isEmpty() ? null : new ByteArrayInputStream(data);
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public Report.Payload.ProtoRequestBody toRequestBody() {
        // Empty data or failed compression leaves no request body, so this returns null.
        final byte[] compressedData = compressGzip();
        if (compressedData == null) {
            return null;
        }
        Report.Payload.ProtoRequestBody.Builder builder = Report.Payload.ProtoRequestBody.builder();
        builder.setContents(compressedData);
        builder.setFilename(name);
        return builder.build();
    }

    public final boolean isEmpty() {
        return data == null || data.length == 0;
    }

    /**
     * Compresses the {@code data} with gzip and returns the resulting bytes.
     *
     * @return gzipped {@code data}, or {@code null} if there is no data or compression fails.
     */
    public final byte[] compressGzip() {

        try {
            if (isEmpty()) {
                return null;
            }

            // finish writes the gzip trailer before the bytes are taken; without it the output
            // would be cut short. Closing the streams afterwards does not change the returned
            // array.
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                 GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gzipOutputStream.write(data);
                gzipOutputStream.finish();
                return byteArrayOutputStream.toByteArray();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
