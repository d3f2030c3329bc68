/*
 * Ties a callback to an analytics wrapper: the constructor wraps this binder in a
 * ChannelBinderListener and registers that listener on the wrapper, and the static getCallback
 * exposes the stored callback.
 */
package unnamed;

public final class ChannelBinder {
    public final SessionBridge.Callback callback;
    public final AnalyticsWrapper bus;
    public final ChannelBinderListener receiver;

    public ChannelBinder(AnalyticsWrapper bus, SessionBridge.Callback callback) {
        this.callback = callback;
        this.bus = bus;
        this.receiver = new ChannelBinderListener(this);
        this.bus.setListener(this.receiver);
    }

    public static SessionBridge.Callback getCallback(ChannelBinder binder) {
        return binder.callback;
    }
}
