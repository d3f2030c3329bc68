/*
 * Base item store whose snapshot returns ChannelSentinels.OFFER_SUCCESS, while subclasses supply
 * dispatchEvent.
 */
package unnamed;

public abstract class AbstractDispatchResult<E> extends CoroutineBase implements ItemStore<E> {

    @Override
    public Object snapshot() {
        return ChannelSentinels.OFFER_SUCCESS;
    }

    public abstract void dispatchEvent(DispatchEvent<?> dispatchEvent);
}
