/*
 * Holds five marker objects named for channel outcomes: offer succeeded, offer failed, poll
 * failed, enqueue failed and close handler invoked. Each is a separate instance, so a reference
 * comparison tells them apart.
 */
package unnamed;

public final class ChannelSentinels {

    public static final Object OFFER_SUCCESS = new SentinelSymbol("OFFER_SUCCESS");

    public static final Object OFFER_FAILED = new SentinelSymbol("OFFER_FAILED");

    public static final Object POLL_FAILED = new SentinelSymbol("POLL_FAILED");

    public static final Object ENQUEUE_FAILED = new SentinelSymbol("ENQUEUE_FAILED");

    public static final Object ON_CLOSE_HANDLER_INVOKED = new SentinelSymbol("ON_CLOSE_HANDLER_INVOKED");

}
