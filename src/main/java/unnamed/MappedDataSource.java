/*
 * Wraps a positional paging source of A and presents it as a source of B by converting each loaded
 * page with a list mapper. Invalidation is fully delegated: the wrapper is invalid exactly when
 * the wrapped source is, and callbacks are added to and removed from that source. Loads are
 * forwarded with the same params, and the wrapper substitutes callbacks that map the list before
 * handing it to the caller's callback.
 */
package unnamed;

import java.util.List;

public class MappedDataSource<A, B> extends PositionalDataSource<B> {
    public final Function<List<A>, List<B>> mapper;
    public final PositionalDataSource<A> source;

    public MappedDataSource(PositionalDataSource<A> positionalDataSource,
            Function<List<A>, List<B>> listFunction) {
        this.source = positionalDataSource;
        this.mapper = listFunction;
    }

    @Override
    public void addInvalidatedCallback(DataSource.InvalidatedCallback invalidatedCallback) {
        this.source.addInvalidatedCallback(invalidatedCallback);
    }

    @Override
    public boolean isInvalid() {
        return this.source.isInvalid();
    }

    @Override
    public void removeInvalidatedCallback(DataSource.InvalidatedCallback invalidatedCallback) {
        this.source.removeInvalidatedCallback(invalidatedCallback);
    }

    @Override
    public void loadInitial(PositionalDataSource.LoadInitialParams loadInitialParams,
            PositionalDataSource.LoadInitialCallback<B> loadInitialCallback) {
        this.source.loadInitial(loadInitialParams, new PositionalDataSource.LoadInitialCallback<A>() {
            @Override
            public void onResult(List<A> list, int position, int totalCount) {
                // Only the list is converted; position and totalCount pass through exactly as the
                // wrapped source reported them.
                loadInitialCallback.onResult(DataSource.convert(MappedDataSource.this.mapper, list), position, totalCount);
            }
        });
    }

    @Override
    public void loadRange(PositionalDataSource.LoadRangeParams loadRangeParams,
            PositionalDataSource.LoadRangeCallback<B> loadRangeCallback) {
        this.source.loadRange(loadRangeParams, new PositionalDataSource.LoadRangeCallback<A>() {
            @Override
            public void onResult(List<A> list) {
                // Range pages are converted the same way as the initial page.
                loadRangeCallback.onResult(DataSource.convert(MappedDataSource.this.mapper, list));
            }
        });
    }
}
