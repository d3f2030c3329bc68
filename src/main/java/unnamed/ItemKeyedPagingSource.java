package unnamed;

import java.util.concurrent.Executor;

/**
 * Contiguous data source: pages are loaded relative to items that are already loaded.
 *
 * @param <Key> Type of the keys used to load data.
 * @param <Value> Type of items being loaded.
 */
public abstract class ItemKeyedPagingSource<Key, Value> extends Paging<Key, Value> {
    @Override
    public boolean isContiguous() {
        return true;
    }

    public abstract void loadInitial(Key key, int initialLoadSize,
                                     int pageSize, boolean placeholdersEnabled,
                                     Executor refreshExecutor,
                                     ListResult.Callback<Value> callback);

    public abstract void loadAfter(int currentEndIndex, Value currentEndItem,
                                   int pageSize, Executor backgroundExecutor,
                                   ListResult.Callback<Value> callback);

    public abstract void loadBefore(int currentBeginIndex, Value currentBeginItem,
                                    int pageSize, Executor backgroundExecutor,
                                    ListResult.Callback<Value> callback);

    /**
     * Return a key associated with the given item.
     *
     * @param item Item the returned key will be associated with.
     * @return Key associated with given item.
     */
    public abstract Key getKey(int position, Value item);

    public boolean isDirectLoad() {
        return true;
    }
}
