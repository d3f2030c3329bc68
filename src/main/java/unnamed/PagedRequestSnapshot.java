/*
 * Frozen view of a PagedRequest. The constructor passes the source's storage snapshot, executors
 * and config to the base, and reads the source's data source, contiguity, last load and last key
 * once; the overrides then return those stored values. It reports itself immutable and detached,
 * and ignores load-around and update-dispatch requests.
 */
package unnamed;

public class PagedRequestSnapshot<T> extends PagedRequest<T> {

  public final Paging<?, T> dataSource;

  public final boolean flag;
  public final Object key;

  public PagedRequestSnapshot(PagedRequest<T> list) {
    super(list.storage.snapshot(), list.mainThreadExecutor, list.backgroundThreadExecutor, null, list.config);
    dataSource = list.getDataSource();
    flag = list.isContiguous();
    lastLoad = list.lastLoad;
    key = list.getLastKey();
  }

  @Override
  public Paging<?, T> getDataSource() {
    return dataSource;
  }

  @Override
  public boolean isImmutable() {
    return true;
  }

  @Override
  public boolean isDetached() {
    return true;
  }

  @Override
  public void loadAroundInternal(int index) {
  }

  @Override
  public boolean isContiguous() {
    return flag;
  }

  @Override
  public Object getLastKey() {
    return key;
  }

  @Override
  public void dispatchUpdatesSinceSnapshot(PagedRequest<T> snapshot, PagedRequest.Callback callback) {
  }
}
