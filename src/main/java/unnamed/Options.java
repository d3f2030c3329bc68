/*
 * Holds option values keyed by Option and acts as a cache Key. Equality, hashCode and the disk
 * cache digest are all derived from the stored map. get falls back to the option's default when no
 * value was set. set overwrites and returns this for chaining, and putAll copies another
 * instance's entries over these.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements Key
{
    public final ArrayMap<Option<?>, Object> values;
    
    public Options() {
        this.values = new CachedHashCodeArrayMap<Option<?>, Object>();
    }
    
    public static <T> void updateDiskCacheKey(final Option<T> option, final Object o, final MessageDigest messageDigest) {
        // Unchecked cast. The value was stored through set with the option's own type, so the
        // option receives the type it expects.
        option.update((T)o, messageDigest);
    }
    
    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        // Feeds each entry to its own option in the map's index order, so the digest depends on
        // both the entries and that order.
        for (int i = 0; i < this.values.size(); ++i) {
            updateDiskCacheKey(this.values.keyAt(i), this.values.valueAt(i), messageDigest);
        }
    }
    
    public <T> T get(final Option<T> option) {
        // Checks containsKey rather than testing for null, so an option explicitly set to null
        // returns null instead of its default.
        if (this.values.containsKey(option)) {
            return (T)this.values.get(option);
        }
        return option.getDefaultValue();
    }
    
    public void putAll(final Options options) {
        this.values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
    }
    
    public <T> Options set(final Option<T> option, final T t) {
        this.values.put(option, t);
        return this;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof Options && this.values.equals(((Options)o).values);
    }
    
    @Override
    public int hashCode() {
        return this.values.hashCode();
    }
    
    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
