package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.MapWithDefault;

/**
 * Returns the value for the given key, or the implicit default value when the map is a
 * {@link MapWithDefault}. Throws {@link NoSuchElementException} when the key is missing.
 */
public class MapExtensionsKt {
    public static final <K, V> V getOrImplicitDefault(Map<K, ? extends V> map, K key) {
        if (!(map instanceof MapWithDefault)) {
            V value = map.get(key);
            // The containsKey check tells a key mapped to null, which returns null, apart from an
            // absent key, which throws.
            if (value == null && !map.containsKey(key)) {
                throw new NoSuchElementException("Key " + key + " is missing in the map.");
            } else {
                return value;
            }
        } else {
            // Maps that carry a default answer missing keys themselves.
            return (V) ((MapWithDefault) map).getOrImplicitDefault(key);
        }
    }
}
