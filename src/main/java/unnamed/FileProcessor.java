package unnamed;

import java.io.File;

/**
 * Handles a value together with an output file and reports success.
 */
public interface FileProcessor<T> {

    /**
     * Processes the given value together with {@code outFile}.
     *
     * @return <tt>true</tt> if processing was successful, <tt>false</tt> otherwise
     */
    boolean process(T successfulResponse,
                    File outFile,
                    DecodeOptions decodeOptions);
}
