/*
 * Caching policy that answers four yes/no questions, with three fixed instances. NONE says no to
 * every question. REMOTE_ONLY caches data and resources, and caches a source only when it is
 * REMOTE. RESOURCE_ONLY caches data but not resources, and caches any source other than the two
 * caches.
 */
package unnamed;

public abstract class CacheStrategy {
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isSourceCacheable(DataSource source) {
            return false;
        }

        @Override
        public boolean isTransformedCacheable(boolean z, DataSource source, EncodeStrategy strategy) {
            return false;
        }
    };
    public static final CacheStrategy REMOTE_ONLY = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isSourceCacheable(DataSource source) {
            return source == DataSource.REMOTE;
        }

        @Override
        public boolean isTransformedCacheable(boolean z, DataSource source, EncodeStrategy strategy) {
            // && binds tighter than ||, so this reads ((z && DATA_DISK_CACHE) || LOCAL) &&
            // TRANSFORMED; for example LOCAL with TRANSFORMED is true whatever z is, and
            // DATA_DISK_CACHE with z false is false.
            return ((z && source == DataSource.DATA_DISK_CACHE) || source == DataSource.LOCAL) && strategy == EncodeStrategy.TRANSFORMED;
        }
    };
    public static final CacheStrategy RESOURCE_ONLY = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isSourceCacheable(DataSource source) {
            // Gives false for DATA_DISK_CACHE and MEMORY_CACHE and true for every other source,
            // including REMOTE and LOCAL.
            return (source == DataSource.DATA_DISK_CACHE || source == DataSource.MEMORY_CACHE) ? false : true;
        }

        @Override
        public boolean isTransformedCacheable(boolean z, DataSource source, EncodeStrategy strategy) {
            return false;
        }
    };

    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    public abstract boolean isSourceCacheable(DataSource source);

    /**
     * z only matters in REMOTE_ONLY, where it decides whether a DATA_DISK_CACHE source counts.
     */
    public abstract boolean isTransformedCacheable(boolean z, DataSource source, EncodeStrategy strategy);
}
