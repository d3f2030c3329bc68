/*
 * Fixes BaseFlowInteractor's result to a PagedList of T for params P.
 */
package unnamed;

import androidx.paging.PagedList;

public abstract class AbstractPagedMapper<P, T> extends BaseFlowInteractor<P, PagedList<T>> {
}
