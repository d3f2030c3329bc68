/*
 * Concrete future that exposes set, setException and setFuture as public methods by delegating
 * each to the abstract base; create returns a fresh instance.
 */
package unnamed;

public final class ObservableFuture<V> extends AbstractObservableFuture<V> {
    @Override
    public boolean set(V v) {
        return super.set(v);
    }

    @Override
    public boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> listenableFuture) {
        return super.setFuture(listenableFuture);
    }

    public static <V> ObservableFuture<V> create() {
        return new ObservableFuture<>();
    }
}
