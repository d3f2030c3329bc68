/*
 * Builds a CacheKey by passing every request parameter straight through to its constructor, in the
 * same order, without checking or altering any of them.
 */
package unnamed;

import java.util.Map;

public class CacheKeyFactory {

    public CacheKey create(
            Object model,
            Digestible signature,
            int width,
            int height,
            Map<Class<?>, ResourceTransformation<?>> transformations,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            LoadOptions options) {
        return new CacheKey(
                model,
                signature,
                width,
                height,
                transformations,
                resourceClass,
                transcodeClass,
                options);
    }
}
