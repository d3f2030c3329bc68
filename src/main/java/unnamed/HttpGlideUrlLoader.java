/*
 * Glide model loader that turns a URL key into load data fetched over HTTP, with a timeout option
 * whose default is 2500. The factory keeps one model cache and shares it with every loader it
 * creates, so equal keys resolve to the first instance stored.
 */
package unnamed;

import java.io.InputStream;

public class HttpGlideUrlLoader implements ModelLoader<UrlCacheKey, InputStream> {
    public static final Option<Integer> TIMEOUT = Option.f("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<UrlCacheKey, UrlCacheKey> modelCache;

    public HttpGlideUrlLoader(ModelCache<UrlCacheKey, UrlCacheKey> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(UrlCacheKey urlCacheKey, int width, int height, Options options) {
        UrlCacheKey resolvedKey;
        ModelCache<UrlCacheKey, UrlCacheKey> modelCache = this.modelCache;
        // Without a cache, the key is used as given. With a cache, a stored equal key is used
        // instead; on a miss, the key stores itself so later equal keys reuse it. Width and height
        // are ignored, and the cache is always keyed with 0 and 0.
        if (modelCache != null) {
            UrlCacheKey cached = modelCache.a(urlCacheKey, 0, 0);
            if (cached == null) {
                this.modelCache.b(urlCacheKey, 0, 0, urlCacheKey);
                resolvedKey = urlCacheKey;
            } else {
                resolvedKey = cached;
            }
        } else {
            resolvedKey = urlCacheKey;
        }
        // The fetcher gets the timeout from the request options, and Glide falls back to the
        // option's default when none was set.
        return new ModelLoader.LoadData<>(resolvedKey, new HttpFetcher(resolvedKey, options.get(TIMEOUT).intValue()));
    }

    @Override
    public boolean handles(UrlCacheKey urlCacheKey) {
        // Accepts every key, so this loader never declines a URL key.
        return true;
    }

    public static class HttpGlideUrlLoaderFactory implements Converter<UrlCacheKey, InputStream> {

        public final ModelCache<UrlCacheKey, UrlCacheKey> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<UrlCacheKey, InputStream> convert(MultiLoaderFactory multiLoaderFactory) {
            return new HttpGlideUrlLoader(this.modelCache);
        }
    }
}
