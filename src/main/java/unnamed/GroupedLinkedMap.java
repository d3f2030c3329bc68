/*
 * Pools values by key and lets the caller take back values either for a given key or from the
 * least recently used key. Entries sit in a circular doubly linked list around a sentinel head,
 * and keyToEntries finds the entry for a key. get moves the entry to the front, while put places a
 * new key at the back. removeLast walks from the back, pops a value and drops entries that have
 * none left. When a key already has an entry, the key passed in is released, because the stored
 * key is the one that stays in use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V> {

    /**
     * Sentinel with a null key. In an empty map its next and prev point to itself, so loops stop
     * when they come back to it.
     */
    public final Entry2<K, V> head = new Entry2<K, V>();

    public final Map<K, Entry2<K, V>> keyToEntries = new HashMap<K, Entry2<K, V>>();

    public static class Entry2<K, V> {

        public final K key;

        public Entry2<K, V> next;

        public Entry2<K, V> prev;

        public List<V> values;

        public Entry2() {
            this(null);
        }

        public Entry2(K key) {
            // A new entry points to itself, so calling unlink on it in makeHead or makeTail
            // rewrites only its own links and leaves the list untouched.
            this.next = this;
            this.prev = this;
            this.key = key;
        }

        public void add(V value) {
            if (this.values == null) {
                this.values = new ArrayList<>();
            }
            values.add(value);
        }

        public V removeLast() {
            int i = size();
            if (i > 0) {
                return values.remove(i - 1);
            }
            return null;
        }

        public int size() {
            List<V> list = this.values;
            return list != null ? list.size() : 0;
        }
    }

    public GroupedLinkedMap() {
    }

    public static <K, V> void link(Entry2<K, V> entry2) {
        // Assumes prev and next are already set to the new neighbours. This makes those neighbours
        // point back at the entry.
        entry2.prev.next = entry2;
        entry2.next.prev = entry2;
    }

    public static <K, V> void unlink(Entry2<K, V> entry2) {
        entry2.next.prev = entry2.prev;
        entry2.prev.next = entry2.next;
    }

    // Moves the entry right after the head, the end that removeLast reaches last
    public final void makeHead(Entry2<K, V> head2) {
        unlink(head2);
        head2.prev = head;
        head2.next = head.next;
        link(head2);
    }

    // Moves the entry right before the head, the end that removeLast reaches first
    public final void makeTail(Entry2<K, V> head2) {
        unlink(head2);
        head2.prev = head.prev;
        head2.next = head;
        link(head2);
    }

    public V get(K key) {
        Entry2<K, V> entry = keyToEntries.get(key);
        if (entry == null) {
            entry = new Entry2(key);
            keyToEntries.put(key, entry);
        } else {
            ((Poolable) key).release();
        }
        // Even on a miss the new, empty entry goes to the front, so the key is remembered and get
        // returns null.
        this.makeHead(entry);
        return (V) entry.removeLast();
    }

    public V removeLast() {
        // Starts at head.prev, the back of the list and the least recently used key, and moves
        // toward the front.
        for (Entry2<K, V> last = head.prev; !last.equals(this.head); last = last.prev) {
            V v2 = last.removeLast();
            if (v2 != null) {
                return v2;
            }
            // An entry with no values is unlinked, removed from the map and has its key released,
            // and the walk goes on to the next entry.
            unlink(last);
            keyToEntries.remove(last.key);
            ((Poolable) last.key).release();
        }
        return null;
    }

    public void put(K key, V value) {
        Entry2<K, V> entry = keyToEntries.get(key);
        if (entry == null) {
            entry = new Entry2(key);
            this.makeTail(entry);
            keyToEntries.put(key, entry);
        } else {
            ((Poolable) key).release();
        }
        entry.add(value);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean found = false;
        for (Entry2<K, V> current = head.next;
             !current.equals(head);
             current = current.next) {
            found = true;
            sb.append('{');
            sb.append(current.key);
            sb.append(':');
            sb.append(current.size());
            sb.append("}, ");
        }
        if (found) {
            // Cuts the trailing ", " after the last entry. With entries {a:2} and {b:0} the result
            // is "GroupedLinkedMap( {a:2}, {b:0} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
