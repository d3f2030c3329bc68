package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over the sorted list entries of a {@link ListAndMap}, followed by its overflow entries.
 */
public final class ListAndMapIterator implements Iterator {

    /** Signifies if the iterator is allowed to call {@link #remove()}. */
    public boolean nextCalledBeforeRemove;

    /** Lazily created iterator over the overflow entries. */
    public Iterator<Map.Entry> entryIterator;

    public final ListAndMap map;

    /** The index in the sorted list of entries. */
    public int pos;

    public final Iterator<Map.Entry> getEntryIterator() {
        if (entryIterator == null) {
            entryIterator = ListAndMap.getOverflowMap(map).entrySet().iterator();
        }
        return entryIterator;
    }

    public ListAndMapIterator(ListAndMap map, ListAndMapAccessor accessor) {
        this.map = map;
        // Starts before the first list entry because next() pre-increments.
        pos = -1;
    }

    @Override
    public boolean hasNext() {
        // List entries come first, then overflow entries. The overflow iterator is created only
        // once the overflow map is non-empty.
        return pos + 1 < ListAndMap.getSortedList(map).size() ||
            !ListAndMap.getOverflowMap(map).isEmpty() && getEntryIterator().hasNext();
    }

    @Override
    public Object next() {
        nextCalledBeforeRemove = true;
        return (Map.Entry) ((++pos < ListAndMap.getSortedList(map).size())
            ? ListAndMap.getSortedList(map).get(pos)
            : getEntryIterator().next());
    }

    @Override
    public void remove() {
        if (!nextCalledBeforeRemove) {
            throw new IllegalStateException(
                "remove() was called before next()");
        }
        // Reset so that a second remove() without next() throws.
        nextCalledBeforeRemove = false;

        ListAndMap.ensureMutable(map);

        if (pos < ListAndMap.getSortedList(map).size()) {
            // The post-decrement leaves pos one before the removed slot, so the next call lands on
            // the entry that shifted into it.
            ListAndMap.removeEntryAt(map, pos--);
        } else {
            getEntryIterator().remove();
        }
    }
}
