/*
 * Mailbox that also exposes its ReceiveChannel side for consumers.
 */
package unnamed;

public interface ReceivableChannel<E> extends Mailbox<E> {
	ReceiveChannel<E> getReceiver();
}
