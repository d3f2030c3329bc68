/*
 * List of strings that can also hold and return elements as ByteString values.
 */
package unnamed;

import java.util.List;

public interface LazyStringList extends List {

    List<?> getUnderlyingElements();

    Object getByteString(int index);

    void addByteString(ByteString element);

    LazyStringList mutableCopy();
}
