/*
 * Read-only iterator over the key set of what zzaq.Q returns for the given params. The key
 * iterator is taken once at construction, and remove always throws.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaq;

import java.util.Iterator;

public final class ParamKeyIterator implements Iterator<String> {
    public final zzaq source;
    public final Iterator<String> keys;

    public ParamKeyIterator(zzaq params) {
        this.source = params;
        this.keys = zzaq.Q(params).keySet().iterator();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
