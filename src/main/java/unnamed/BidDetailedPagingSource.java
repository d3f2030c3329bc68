/*
 * Builds a Flow of paged BidDetailed lists for the bids that BidDao selects by a user id and a set
 * of client ids. buildFlow asks the DAO for a data-source factory, maps each BidResultModel row to
 * BidDetailed through the injected mapper, and hands that factory, the paging config and the
 * optional boundary callback to FlowPagedListBuilder. The IO dispatcher is read from the
 * DispatcherProvider once, at construction, and returned by scope(). Params is an immutable value
 * object whose equality and hash cover all four of its fields.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

import online.solvomex.domain.common.bid.model.BidDetailed;

public final class BidDetailedPagingSource extends AbstractPagedMapper<BidDetailedPagingSource.Params, BidDetailed> {
    public final BidDao bidDao;
    public final DispatcherProvider dispatcherProvider;
    public final Mapper<BidResultModel, BidDetailed> mapper;
    public final CoroutineDispatcher ioScope;

    @Override
    public CoroutineDispatcher scope() {
        return this.ioScope;
    }

    @Override
    public Flow<PagedList<BidDetailed>> buildFlow(BidDetailedPagingSource.Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The map wraps the DAO factory, so every loaded BidResultModel row is converted to
        // BidDetailed as its page loads.
        DataSource.Factory factory = bidDao.pagingSourceByClients(params.getUserId(), params.getClientIds()).map(new Function<BidResultModel, BidDetailed>() {
            @Override
            public BidDetailed apply(BidResultModel it) {
                // The anonymous Function reaches the outer mapper through the static getMapper
                // accessor.
                Mapper resultMapper = BidDetailedPagingSource.getMapper(BidDetailedPagingSource.this);
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return (BidDetailed) resultMapper.map(it);
            }
        });
        Intrinsics.checkNotNullExpressionValue(factory, "bidDao.entriesDataSource…per.map(it)\n            }");
        PagedList.BoundaryCallback<BidDetailed> boundaryCallback = params.getBoundaryCallback();
        // Only the factory, the config and the boundary callback are supplied; the other three
        // builder arguments are passed as null.
        return (new FlowPagedListBuilder<>(factory, params.getPagingConfig(), null, boundaryCallback, null, null)).buildFlow();
    }

    public BidDetailedPagingSource(BidDao bidDao, DispatcherProvider dispatcherProvider, Mapper<BidResultModel, BidDetailed> bidDetailedResultModelToBidDetailedModelMapper) {
        Intrinsics.checkNotNullParameter(bidDao, "bidDao");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(bidDetailedResultModelToBidDetailedModelMapper, "bidDetailedResultModelToBidDetailedModelMapper");
        this.bidDao = bidDao;
        this.dispatcherProvider = dispatcherProvider;
        this.mapper = bidDetailedResultModelToBidDetailedModelMapper;
        // The dispatcher is resolved here a single time, so scope() keeps returning this same
        // instance afterwards.
        this.ioScope = this.dispatcherProvider.io();
    }

    /**
     * Static accessor used by the row-mapping Function inside buildFlow.
     */
    public static final Mapper getMapper(BidDetailedPagingSource source) {
        return source.mapper;
    }

    /**
     * Query and paging inputs for buildFlow; clientIds and pagingConfig must be non-null, but
     * boundaryCallback may be null.
     */
    public static final class Params {
        public final long userId;
        public final Set<Long> clientIds;
        public final PagedList.Config pagingConfig;
        public final PagedList.BoundaryCallback<BidDetailed> boundaryCallback;

        public final long getUserId() {
            return this.userId;
        }

        public final Set<Long> getClientIds() {
            return this.clientIds;
        }

        public PagedList.Config getPagingConfig() {
            return this.pagingConfig;
        }

        public PagedList.BoundaryCallback<BidDetailed> getBoundaryCallback() {
            return this.boundaryCallback;
        }

        public Params(long userId, Set<Long> clientIds, PagedList.Config pagingConfig, PagedList.BoundaryCallback<BidDetailed> boundaryCallback) {
            Intrinsics.checkNotNullParameter(clientIds, "clientIds");
            Intrinsics.checkNotNullParameter(pagingConfig, "pagingConfig");
            this.userId = userId;
            this.clientIds = clientIds;
            this.pagingConfig = pagingConfig;
            this.boundaryCallback = boundaryCallback;
        }

        @Override
        public String toString() {
            return "Params(userId=" + this.userId + ", clientIds=" + this.clientIds + ", pagingConfig=" + this.getPagingConfig() + ", boundaryCallback=" + this.getBoundaryCallback() + ")";
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash over the fields in declaration order; for userId 1 the
            // running value starts at Long.hashCode(1) * 31 = 31, and null fields add 0.
            int hash = Long.hashCode(this.userId) * 31;
            Set<Long> ids = this.clientIds;
            int withIds = (hash + (ids != null ? ids.hashCode() : 0)) * 31;
            PagedList.Config config = this.getPagingConfig();
            int withConfig = (withIds + (config != null ? config.hashCode() : 0)) * 31;
            PagedList.BoundaryCallback<BidDetailed> callback = this.getBoundaryCallback();
            return withConfig + (callback != null ? callback.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    // Fields are compared through Intrinsics.areEqual, so two null boundary
                    // callbacks count as equal.
                    if (this.userId == params.userId && Intrinsics.areEqual(this.clientIds, params.clientIds) && Intrinsics.areEqual(this.getPagingConfig(), params.getPagingConfig()) && Intrinsics.areEqual(this.getBoundaryCallback(), params.getBoundaryCallback())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
