package unnamed;

import java.io.IOException;

/**
 * An interface for resource decoders that transform loaded data into resources to be displayed
 * or loaded.
 *
 * @param <T> The type of data that can be decoded.
 * @param <Z> The type of resource that will be returned.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns whether this decoder can decode the given data.
     *
     * @param source  the data to be decoded
     * @param options the options of this load
     * @throws IOException if an error occurs while trying to read the data
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes the given data into a resource.
     *
     * @param source  the data to be decoded
     * @param width  the requested width
     * @param height the requested height
     * @param options options to a resource decoder
     * @throws IOException if an error occurs while trying to read the data
     */
    Fetcher<Z> decode(T source, int width, int height, Options options) throws IOException;
}
