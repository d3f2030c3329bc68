/*
 * Collects URI permission grants as value objects that pair a Uri with a writable flag, kept in a
 * HashSet. Adding the same Uri with the same flag twice keeps one entry, while a read grant and a
 * write grant for one Uri stay as two entries. The set's equality and hash follow the grants it
 * contains.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriGrantSet {
    /**
     * getGrants returns this live set, so callers can change it directly.
     */
    public final Set<Grant> grants = new HashSet<>();

    public void addGrant(Uri uri, boolean writable) {
        grants.add(new Grant(uri, writable));
    }

    public Set<Grant> getGrants() {
        return grants;
    }

    public int size() {
        return grants.size();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof, so only another UriGrantSet can be
        // equal.
        if (obj != null && UriGrantSet.class == obj.getClass()) {
            return grants.equals(((UriGrantSet) obj).grants);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return grants.hashCode();
    }

    public static final class Grant {
        public final Uri uri;
        public final boolean writable;

        public Grant(Uri uri, boolean writable) {
            this.uri = uri;
            this.writable = writable;
        }

        public Uri getUri() {
            return uri;
        }

        public boolean isWritable() {
            return writable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && Grant.class == obj.getClass()) {
                Grant grant = (Grant) obj;
                // uri must be non-null here and in hashCode, or these methods throw
                // NullPointerException.
                return writable == grant.writable && uri.equals(grant.uri);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A read-only grant and a writable grant for the same Uri differ in hash by exactly 1.
            return (uri.hashCode() * 31) + (writable ? 1 : 0);
        }
    }
}
