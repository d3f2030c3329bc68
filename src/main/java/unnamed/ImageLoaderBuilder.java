/*
 * Collects optional components for an ImageLoader. build fills every component left null with a
 * default and then assembles the loader. The order of the defaults matters. The memory budget
 * comes first because the bitmap pool, array pool and memory cache take their sizes from it. The
 * engine comes after the memory cache, the disk cache factory and the executors, because it is
 * built from them. build writes the defaults back into the fields, so calling it again reuses the
 * components created by the first call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds an {@link ImageLoader} instance with default values for the fields that are not
 * set.
 */

public final class ImageLoaderBuilder {
    public LoadEngine engine;
    public TaskExecutor sourceExecutor;
    public TaskExecutor diskCacheExecutor;
    public DiskStore.Factory diskCacheFactory;
    public TaskExecutor animationExecutor;
    public MemoryBudget memorySizeCalculator;
    public BitmapReusePool bitmapPool;
    public BufferPool arrayPool;
    public InMemoryCache memoryCache;
    public ConnectivityWatcherFactory connectivityMonitorFactory;

    /**
     * Log level passed to the ImageLoader. It stays Log.INFO unless the field is changed.
     */
    public int logLevel = Log.INFO;

    public final Map<Class<?>, BaseRequestBuilder<?, ?>> transcoders = new CompactMap<>();

    public RequestManagerRegistry.Factory requestManagerFactory;

    public List<LoadListener<Object>> defaultRequestListeners;

    public final ClassMap.Builder requestOptionsFactory = new ClassMap.Builder();

    public boolean logRequestOrigins;

    public ImageLoader.OptionsFactory defaultOptionsFactory = new ImageLoader.OptionsFactory() {
        @Override
        public LoadOptions createOptions() {
            return new LoadOptions();
        }
    };

    public void setRequestManagerFactory(RequestManagerRegistry.Factory factory) {
        this.requestManagerFactory = factory;
    }

    public ImageLoader build(Context context) {
        if (sourceExecutor == null) {
            sourceExecutor = TaskExecutor.sourceExecutor();
        }

        if (diskCacheExecutor == null) {
            diskCacheExecutor = TaskExecutor.diskCacheExecutor();
        }

        if (animationExecutor == null) {
            animationExecutor = TaskExecutor.animationExecutor();
        }

        // Must be set before the pools and the cache below, since each of them reads its size from
        // this budget.
        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemoryBudget.Builder(context).build();
        }

        if (connectivityMonitorFactory == null) {
            connectivityMonitorFactory = new DefaultConnectivityWatcherFactory();
        }

        if (bitmapPool == null) {
            int size = memorySizeCalculator.getBitmapPoolSize();
            // A bitmap pool size of zero or less gives a pool that reuses nothing. For example, a
            // budget that reports 0 leads to NoReuseBitmapPool.
            if (size > 0) {
                bitmapPool = new SizedBitmapPool(size);
            } else {
                bitmapPool = new NoReuseBitmapPool();
            }
        }

        if (arrayPool == null) {
            arrayPool = new SizedBufferPool(memorySizeCalculator.getArrayPoolSize());
        }

        if (memoryCache == null) {
            memoryCache = new SizedMemoryCache(memorySizeCalculator.getMemoryCacheSize());
        }

        if (diskCacheFactory == null) {
            diskCacheFactory = new AppDiskStoreFactory(context);
        }

        // An engine supplied by the caller is used as it is. The memory cache handed to
        // ImageLoader further down is still this builder's own, whether supplied or a default.
        if (engine == null) {
            // The unlimited source executor is created on every build and is not stored in any
            // field.
            engine = new LoadEngine(memoryCache, diskCacheFactory, diskCacheExecutor, sourceExecutor,
                    TaskExecutor.unlimitedSourceExecutor(), animationExecutor, logRequestOrigins);
        }

        // Null becomes an empty list. A caller's list is wrapped read-only, but the wrapper is a
        // view, so later changes to the original list still show through it.
        if (defaultRequestListeners == null) {
            defaultRequestListeners = Collections.emptyList();
        } else {
            defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
        }

        // Built once and shared by the request manager registry and the ImageLoader, so both see
        // the same options.
        ClassMap requestOptions = requestOptionsFactory.build();

        // requestManagerFactory is passed as it is, and it is null if setRequestManagerFactory was
        // never called.
        RequestManagerRegistry requestManagerBuilder =
                new RequestManagerRegistry(requestManagerFactory, requestOptions);
        return new ImageLoader(
                context,
                engine,
                memoryCache,
                bitmapPool,
                arrayPool,
                requestManagerBuilder,
                connectivityMonitorFactory,
                logLevel,
                defaultOptionsFactory,
                transcoders,
                defaultRequestListeners,
                requestOptions);
    }

    public static final class ExecutorOptions {

    }

    public static final class CacheOptions {

    }

    public static final class DecodeOptions {

    }
}
