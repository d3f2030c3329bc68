/*
 * Produces a Flow of paged ClientDetailed lists for one user. buildFlow takes the DAO's paging
 * source for the user id, maps each ClientWithDetails row through the injected mapper, and passes
 * the result to FlowPagedListBuilder with the caller's paging config and boundary callback. scope
 * reports the dispatcher that was read from the DispatcherProvider at construction. Params carries
 * the user id, the config and an optional callback as a value type.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import online.solvomex.domain.common.user.model.ClientDetailed;

public final class ClientDetailedPagingUseCase extends AbstractPagedMapper<ClientDetailedPagingUseCase.Params, ClientDetailed> {
  public final ClientDao clientDao;
  public final Mapper<ClientWithDetails, ClientDetailed> clientDetailedMapper;
  /**
   * Read once in the constructor, so scope returns this same dispatcher on every call.
   */
  public final CoroutineDispatcher dispatcher;

  @Override
  public CoroutineDispatcher scope() {
    return this.dispatcher;
  }

  @Override
  public Flow<PagedList<ClientDetailed>> buildFlow(ClientDetailedPagingUseCase.Params params) {
    Intrinsics.checkNotNullParameter(params, "params");
    // The mapping runs for each row as the paging library loads pages; buildFlow itself only wires
    // the factory together.
    DataSource.Factory dataSourceFactory = this.clientDao.getPagingSource(params.getUserId()).map(new Function<ClientWithDetails, ClientDetailed>() {
      @Override
      public final ClientDetailed apply(ClientWithDetails it) {
        Mapper mapper = getClientDetailedMapper(ClientDetailedPagingUseCase.this);
        // A null row from the data source fails here instead of reaching the mapper.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return (ClientDetailed) mapper.map(it);
      }
    });
    Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "clientDao.entriesDataSou\u2026per.map(it)\n            }");
    PagedList.Config pagingConfig = params.getPagingConfig();
    // This may be null, since Params does not check it; it is passed to FlowPagedListBuilder
    // unchanged, together with the config.
    PagedList.BoundaryCallback<ClientDetailed> boundaryCallback = params.getBoundaryCallback();
    // 52 is the mask of the constructor arguments left at their defaults
    return new FlowPagedListBuilder<>(dataSourceFactory, pagingConfig, null, boundaryCallback, null, null).buildFlow();
  }

  /**
   * Static accessor for the mapper field, used by the anonymous mapping function in buildFlow.
   */
  public static final Mapper getClientDetailedMapper(ClientDetailedPagingUseCase useCase) {
    return useCase.clientDetailedMapper;
  }

  public ClientDetailedPagingUseCase(ClientDao clientDao, Mapper<ClientWithDetails, ClientDetailed> clientDetailedResultModelToClientDetailedModelMapper, DispatcherProvider dispatcherProvider) {
    super();
    Intrinsics.checkNotNullParameter(clientDao, "clientDao");
    Intrinsics.checkNotNullParameter(clientDetailedResultModelToClientDetailedModelMapper, "clientDetailedResultModelToClientDetailedModelMapper");
    Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
    this.clientDao = clientDao;
    this.clientDetailedMapper = clientDetailedResultModelToClientDetailedModelMapper;
	this.dispatcher = dispatcherProvider.getDispatcher();
  }

  /**
   * Inputs to buildFlow: pagingConfig must be non-null, while boundaryCallback may be null, and
   * equals, hashCode and toString all accept that null.
   */
  public static final class Params {
    public final long userId;
    public final PagedList.Config pagingConfig;
    public final PagedList.BoundaryCallback<ClientDetailed> boundaryCallback;

    public final long getUserId() {
      return this.userId;
    }

    public PagedList.Config getPagingConfig() {
      return this.pagingConfig;
    }

    public PagedList.BoundaryCallback<ClientDetailed> getBoundaryCallback() {
      return this.boundaryCallback;
    }

    public Params(long userId, PagedList.Config pagingConfig, PagedList.BoundaryCallback<ClientDetailed> boundaryCallback) {
      Intrinsics.checkNotNullParameter(pagingConfig, "pagingConfig");
      this.userId = userId;
      this.pagingConfig = pagingConfig;
      this.boundaryCallback = boundaryCallback;
    }

    @Override
    public String toString() {
      return "Params(userId=" + this.userId + ", pagingConfig=" + this.getPagingConfig() + ", boundaryCallback=" + this.getBoundaryCallback() + ")";
    }

    @Override
    public int hashCode() {
      int userIdHash = Long.hashCode(this.userId) * 31;
      PagedList.Config config = this.getPagingConfig();
      // Follows the 31-multiplier chain: with userId 1 the sum starts at 1 * 31 = 31, the config
      // hash is added, and that total is multiplied by 31 before the callback hash, or 0 when it
      // is null, is added.
      int result = (userIdHash + (config != null ? config.hashCode() : 0)) * 31;
      PagedList.BoundaryCallback<ClientDetailed> callback = this.getBoundaryCallback();
      return result + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof ClientDetailedPagingUseCase.Params) {
          ClientDetailedPagingUseCase.Params other = (ClientDetailedPagingUseCase.Params)o;
          // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so two Params
          // without callbacks can still match.
          if (this.userId == other.userId && Intrinsics.areEqual(this.getPagingConfig(), other.getPagingConfig()) && Intrinsics.areEqual(this.getBoundaryCallback(), other.getBoundaryCallback())) {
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
