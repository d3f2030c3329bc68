/*
 * Accepts every File and returns a fetcher over that same file, ignoring the requested width,
 * height and options.
 */
package unnamed;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(File source, Options options) {
        return true;
    }

    @Override
    public Fetcher<File> decode(
            File source, int width, int height, Options options) {
        return new FileFetcher(source);
    }
}
