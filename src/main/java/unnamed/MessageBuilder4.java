/*
 * Builder for PayloadMessage that starts from its default instance; the marker argument is
 * ignored.
 */
package unnamed;

public final class MessageBuilder4 extends GeneratedBuilderBase<PayloadMessage, MessageBuilder4> implements SessionHolder {
    public MessageBuilder4(BuilderAccessMarker marker) {
        super(PayloadMessage.getDefaultInstance());
    }
}
