/*
 * Immutable set of class keys built from a Builder's map. The constructor copies the builder's map
 * into a new HashMap and wraps it as unmodifiable, so later builder changes never reach a built
 * ClassMap. hasClass checks keys only and ignores values.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ClassMap {

    public static final class Builder {

        public final Map<Class<?>, Object> map = new HashMap<>();

        public static Map getMap(Builder builder) {
            return builder.map;
        }

        public ClassMap build() {
            return new ClassMap(this);
        }
    }

    public final Map<Class<?>, Object> classMap;

    public ClassMap(Builder builder) {
        classMap = Collections.unmodifiableMap(new HashMap<>(Builder.getMap(builder)));
    }

    public boolean hasClass(Class<? extends Object> clazz) {
        return classMap.containsKey(clazz);
    }
}
