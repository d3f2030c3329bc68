package unnamed;

import java.util.Map;

/**
 * A Map that also carries MappedMarker and adds a single-key lookup method.
 */
public interface MapAccessor<K, V> extends Map<K, V>, MappedMarker {

    V lookup(K key);

}
