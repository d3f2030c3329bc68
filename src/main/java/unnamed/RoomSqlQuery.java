/*
 * Stores one SQL string and up to capacity arguments in parallel typed arrays, and reuses
 * instances across calls. Callers acquire a query, bind indexes 1 to argCount, and later replay
 * them into another BindingVisitor through bind. Neither acquire nor release clears the arrays, so
 * an acquired query still holds old values until every index up to argCount is bound again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A SQL query with its bound arguments. Instances are pooled by capacity:
 * obtain one with {@link #acquire(String, int)} and return it with {@link #release()}.
 */
public class RoomSqlQuery implements Subscriber, BindingVisitor {

    // Number of arguments for this RoomSqlQuery
    public int argCount;

    // Maximum number of arguments this query can hold.
    public final int capacity;

    /**
     * Written by init and read by getName; volatile makes a new value visible across threads.
     */
    public volatile String sql;

    // Argument type per 1-based index: 1 null, 2 long, 3 double, 4 string, 5 blob.
    public final int[] types;

    public final long[] longs;

    public final double[] doubles;

    public final String[] strings;

    public final byte[][] blobs;

    // Released queries, keyed by capacity.
    public static final TreeMap<Integer, RoomSqlQuery> POOL = new TreeMap<>();

    /**
     * Takes the smallest pooled query whose capacity is at least argCount. For argCount 3 with
     * pooled capacities 2, 5 and 8, it removes and returns the capacity-5 query. With no match, a
     * new query of exactly that capacity is built outside the lock.
     */
    public static RoomSqlQuery acquire(String sql, int argCount) {
        final TreeMap<Integer, RoomSqlQuery> pool = RoomSqlQuery.POOL;
        synchronized (pool) {
            Map.Entry<Integer, RoomSqlQuery> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                // Removing by key empties that capacity's slot, since the pool holds one query per
                // capacity.
                pool.remove(entry.getKey());
                RoomSqlQuery query = entry.getValue();
                query.init(sql, argCount);
                return query;
            }
        }
        RoomSqlQuery query = new RoomSqlQuery(argCount);
        query.init(sql, argCount);
        return query;
    }

    /**
     * Once the pool holds more than 15 queries, it drops the largest capacities until 10 remain;
     * with 17 entries, the 7 biggest go. release calls it while holding the pool lock.
     */
    public static void trimPool() {
        final TreeMap<Integer, RoomSqlQuery> pool = RoomSqlQuery.POOL;
        int size = pool.size();
        if (size > 15) {
            int extra = size - 10;
            final Iterator<Integer> iterator = pool.descendingKeySet().iterator();
            while (extra-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    public RoomSqlQuery(int maximumArguments) {
        capacity = maximumArguments;
        // The arrays get one extra slot because bind indexes start at 1; slot 0 is not bound by
        // these methods.
        int arrayCount = maximumArguments + 1;
        types = new int[arrayCount];
        longs = new long[arrayCount];
        doubles = new double[arrayCount];
        strings = new String[arrayCount];
        blobs = new byte[arrayCount][];
    }

    /**
     * Each bind method records the type code at the index and stores the value in the matching
     * array. The index must lie between 0 and capacity, or the array access throws.
     */
    @Override
    public void bindNull(int index) {
        types[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = 2;
        longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = 4;
        strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = 5;
        blobs[index] = value;
    }

    public int getArgCount() {
        return argCount;
    }

    public void init(String query, int newArgCount) {
        this.sql = query;
        this.argCount = newArgCount;
    }

    /**
     * Returns this {@link RoomSqlQuery} instance to the pool.
     */
    public void release() {
        final TreeMap<Integer, RoomSqlQuery> pool = RoomSqlQuery.POOL;
        synchronized (pool) {
            // put replaces any query already pooled under the same capacity, so at most one query
            // per capacity is kept.
            pool.put(capacity, this);
            trimPool();
        }
    }

    @Override
    public void close() {

    }

    /**
     * Copies arguments from another RoomSqlQuery into this RoomSqlQuery.
     *
     * @param other The other RoomSqlQuery, containing the arguments to be copied into this RoomSqlQuery.
     */
    public void copyFrom(RoomSqlQuery other) {
        // Copies slots 0 through the other query's argCount. This query's capacity must be at
        // least that count, or arraycopy throws. argCount and sql are not copied.
        final int argCount = other.getArgCount() + 1; // +1 for 1-based indexing
        System.arraycopy(other.types, 0, types, 0, argCount);
        System.arraycopy(other.longs, 0, longs, 0, argCount);
        System.arraycopy(other.strings, 0, strings, 0, argCount);
        System.arraycopy(other.blobs, 0, blobs, 0, argCount);
        System.arraycopy(other.doubles, 0, doubles, 0, argCount);
    }

    @Override
    public String getName() {
        return sql;
    }

    @Override
    public void bind(BindingVisitor visitor) {
        // Replays the arguments in index order. An index whose type is still 0, never bound since
        // construction, matches no case and is skipped.
        for (int i = 1; i <= argCount; i++) {
            int type = types[i];
            switch (type) {
                case 5:
                    visitor.bindBlob(i, blobs[i]);
                    break;
                case 4:
                    visitor.bindString(i, strings[i]);
                    break;
                case 3:
                    visitor.bindDouble(i, doubles[i]);
                    break;
                case 2:
                    visitor.bindLong(i, longs[i]);
                    break;
                case 1:
                    visitor.bindNull(i);
                    break;
            }
        }
    }
}
