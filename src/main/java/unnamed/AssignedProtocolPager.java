/*
 * Exposes assigned protocols for one client as a Flow of PagedList of AssignedProtocolDetailed,
 * converting each record on the way. The constructor stores the repository and the mapper, and it
 * reads the background dispatcher from the provider once. scope() hands that dispatcher to the
 * base class. buildFlow takes the client id from Params and asks the repository for a paged
 * DataSource.Factory. It wraps that factory so every loaded AssignedProtocolDetail goes through
 * the mapper, then passes the factory, the config and the boundary callback to
 * FlowPagedListBuilder. Params is a value type whose equality covers all three of its fields.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;

public final class AssignedProtocolPager extends AbstractPagedMapper<AssignedProtocolPager.Params, AssignedProtocolDetailed> {
    public final DispatcherProvider dispatcherProvider;

    /**
     * Set once in the constructor from dispatcherProvider.background(), so scope() returns the
     * same instance on every call.
     */
    public final CoroutineDispatcher dispatcher;
    /**
     * Applied to one item at a time as pages load, not to a whole list up front.
     */
    public final Mapper<AssignedProtocolDetail,AssignedProtocolDetailed> mapper;
    public final ProtocolRepository repository;

    /**
     * Intrinsics checks each of the three arguments in turn and throws on the first null, naming
     * that parameter; background() is called only after all three checks pass.
     */
    public AssignedProtocolPager(ProtocolRepository protocolRepository,
                                 DispatcherProvider dispatcherProvider,
                                 Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>
                                         assignedProtocolDetailedResultModelToAssignedProtocolDetailedModelMapper) {
        super();

        Intrinsics.checkNotNullParameter(protocolRepository, "protocolRepository");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(assignedProtocolDetailedResultModelToAssignedProtocolDetailedModelMapper,
                "assignedProtocolDetailedResultModelToAssignedProtocolDetailedModelMapper");

        repository = protocolRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.mapper = assignedProtocolDetailedResultModelToAssignedProtocolDetailedModelMapper;
        dispatcher = dispatcherProvider.background();
    }

    /**
     * Gives the anonymous Function in buildFlow a way to reach the outer instance's mapper; the
     * return type is raw, so the caller casts the mapped result.
     */
    public static final Mapper mapperOf(AssignedProtocolPager pager) {
        return pager.mapper;
    }

    @Override
    public CoroutineDispatcher scope() {
        return dispatcher;
    }

    /**
     * Input for buildFlow: clientId selects the records, pagingConfig sets page sizes and must not
     * be null, and boundaryCallback may be null.
     */
    public static final class Params {
        public final long clientId;
        public final PagedList.Config pagingConfig;
        public final PagedList.BoundaryCallback<AssignedProtocolDetailed> boundaryCallback;

        public Params(long clientId, PagedList.Config pagingConfig, PagedList.BoundaryCallback<AssignedProtocolDetailed> boundaryCallback) {
            // Only pagingConfig is checked, so a null boundaryCallback is accepted and passed on
            // to the builder as given.
            Intrinsics.checkNotNullParameter(pagingConfig, "pagingConfig");
            this.clientId = clientId;
            this.pagingConfig = pagingConfig;
            this.boundaryCallback = boundaryCallback;
        }

        public PagedList.BoundaryCallback<AssignedProtocolDetailed> getBoundaryCallback() {
            return boundaryCallback;
        }

        public final long getClientId() {
            return clientId;
        }

        public PagedList.Config getPagingConfig() {
            return pagingConfig;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    Params other = (Params)obj;
                    // The config and callback are compared null-safely, so two Params with null
                    // callbacks and equal ids and configs are equal.
                    if (clientId == other.clientId && Intrinsics.areEqual(pagingConfig, other.pagingConfig)
                            && Intrinsics.areEqual(boundaryCallback, other.boundaryCallback)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int clientIdHash = java.lang.Long.hashCode(clientId);
            PagedList.Config config = pagingConfig;
            int callbackHash;
            // Folds the fields with factor 31, counting a null field as 0: result =
            // (hash(clientId) * 31 + hash(config)) * 31 + hash(callback), which keeps it
            // consistent with equals.
            int result = clientIdHash * 31 + (config != null ? config.hashCode() : 0);
            PagedList.BoundaryCallback<AssignedProtocolDetailed> callback = boundaryCallback;
            callbackHash = callback != null ? callback.hashCode() : 0;
            return result * 31 + callbackHash;
        }

        @NonNull
        @Override
        public String toString() {
            return "Params(clientId=" + clientId + ", pagingConfig=" + pagingConfig
                    + ", boundaryCallback=" + boundaryCallback + ")";
        }
    }

    @Override
    public Flow<PagedList<AssignedProtocolDetailed>> buildFlow(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The factory is fetched for this client on each call; map only wraps it, so no record is
        // converted until the paging library loads it.
        DataSource.Factory dataSourceFactory =
                repository.getAssignedProtocolPagingFactory(params.getClientId()).map(new Function<AssignedProtocolDetail,
                        AssignedProtocolDetailed>() {
            @Override
            public final AssignedProtocolDetailed apply(AssignedProtocolDetail assignedProtocolBundle) {
                Mapper mapper = AssignedProtocolPager.mapperOf(AssignedProtocolPager.this);
                // Throws if the paging source delivers a null item, before the mapper sees it.
                Intrinsics.checkNotNullExpressionValue(assignedProtocolBundle, "it");
                return (AssignedProtocolDetailed) mapper.map(assignedProtocolBundle);
            }
        });
        // Asserts that the mapped factory is not null before the pager is built from it.
        Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "protocolRepository.obser…per.map(it)\n            }");
        // Only the factory, config and boundary callback are supplied; the other arguments are
        // left null or as given.
        // Each call builds a new flow, so equal Params still yield separate, independent flows.
        return new FlowPagedListBuilder(
                dataSourceFactory,
                params.getPagingConfig(),
                null,
                params.getBoundaryCallback(),
                null,
                null).buildFlow();
    }
}
