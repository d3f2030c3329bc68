package unnamed;

import java.io.File;

/**
 * Writes bytes that correspond to a given data object to an output file.
 *
 * @param <DataType> The type of data that will be written.
 */
public class FileWriter<DataType> implements FileCache.Writer {
    public final FileProcessor<DataType> encoder;
    public final DataType data;
    public final Options options;

    public FileWriter(FileProcessor<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }


    /**
     * Each call encodes the stored data with the stored options into the given file and returns
     * the encoder's result.
     */
    @Override
    public boolean write(File file) {
        return encoder.process(data, file, options);
    }
}
