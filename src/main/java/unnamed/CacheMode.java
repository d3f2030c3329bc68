/*
 * Selects how a request treats the cache: use it, skip lookup, or ignore expiry.
 */
package unnamed;

public enum CacheMode {
   USE_CACHE,
   SKIP_CACHE_LOOKUP,
   IGNORE_CACHE_EXPIRATION;
}
