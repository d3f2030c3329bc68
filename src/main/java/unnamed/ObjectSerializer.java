package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Serialize an object.
 */
public interface ObjectSerializer {

    /**
     * Encodes the given Object into a String.
     */
    public String serialize(Object object);

    /**
     * Encodes the given object, writing directly to the writer.
     */
    public void writeTo(Object object, Writer writer) throws IOException;
}
