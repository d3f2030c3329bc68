/*
 * Interface for adding and removing ScrollListener objects, whose dispatch receives the hub and an
 * int dx.
 */
package unnamed;

public interface ScrollListenerHub {

    abstract class ScrollListener {
        public abstract void dispatch(ScrollListenerHub hub, int dx);
    }

    public abstract void addListener(ScrollListener listener);

    public abstract void removeListener(ScrollListener listener);

}
