/*
 * Copies all bytes from a readable channel into a file channel. On API 23 and below it uses a
 * stream loop, and above that it uses FileChannel.transferFrom. It then forces the data to storage
 * and closes both channels whether or not the copy succeeds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/**
 * Copies the contents of a readable channel into a file channel and closes both channels.
 */
public class ChannelCopier {
    @SuppressLint({"LambdaLast"})
    public static void copy(
            ReadableByteChannel readableByteChannel, FileChannel fileChannel) throws IOException {
        try {
            // The stream path writes at the file channel's current position, while transferFrom
            // starts at byte 0, so the two agree only when that position is 0.
            if (Build.VERSION.SDK_INT <= 23) {
                InputStream newInputStream = Channels.newInputStream(readableByteChannel);
                OutputStream newOutputStream = Channels.newOutputStream(fileChannel);
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = newInputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    newOutputStream.write(bArr, 0, read);
                }
            } else {
                fileChannel.transferFrom(readableByteChannel, 0, Long.MAX_VALUE);
            }
            fileChannel.force(false);
        } finally {
            readableByteChannel.close();
            fileChannel.close();
        }
    }
}
