/*
 * Exposes a ReceiveChannel as a flow that can optionally be collected only once. When capacity is
 * -3, collect and produce work on the channel directly. Other capacities defer to the ChannelFlow
 * base class, which uses collectTo to push channel elements into a producer. Both paths share
 * markConsumed, whose atomic flag makes a consume-once flow throw on its second collection.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ChannelAsFlow<T> extends ChannelFlow<T> {
	public final ReceiveChannel<T> channel;
	public final boolean consumeOnce;
	private volatile int consumed;
	/**
	 * Field updater over the volatile consumed flag, so markConsumed can flip it atomically
	 * without a separate atomic object per instance.
	 */
	public static final AtomicIntegerFieldUpdater consumedUpdater = AtomicIntegerFieldUpdater.<ChannelAsFlow>newUpdater(ChannelAsFlow.class, "consumed");

	@Override
	public Object collect(Emitter<? super T> collector, Continuation<? super Unit> $completion) {
		// With capacity -3, the consume-once check runs first and then the channel is drained
		// straight into the collector. Any other capacity leaves collection to the base class.
		if (this.capacity == -3) {
			this.markConsumed();
			Object result = FlowChannelsKt.emitAllImpl(collector, this.channel, this.consumeOnce, $completion);
			// Returning the suspended marker unchanged lets the caller suspend. Any other result
			// means the work finished, and Unit is returned below.
			if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
				return result;
			}
		} else {
			Object result = super.collect(collector, $completion);
			if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
				return result;
			}
		}

		return Unit.INSTANCE;
	}

	@Override
	public String describeProperties() {
		return "channel=" + this.channel + ", ";
	}

	@Override
	public Object collectTo(ProducerHandle<? super T> scope, Continuation<? super Unit> $completion) {
		// Wraps the producer scope in a sending collector so that each channel element is sent
		// into it.
		Object result = FlowChannelsKt.emitAllImpl(new ChannelSendingCollector<>(scope), this.channel, this.consumeOnce, $completion);
		return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
	}

	@Override
	public ChannelFlow<T> create(CoroutineContext context, int capacity) {
		return new ChannelAsFlow<T>(this.channel, this.consumeOnce, context, capacity);
	}

	@Override
	public ReceiveChannel<T> produce(CoroutineScopeOwner scope) {
		this.markConsumed();
		// Consumption is marked before the branch, so even a produce call that returns the raw
		// channel counts as the one allowed collection.
		return this.capacity == -3 ? this.channel : super.produce(scope);
	}

	public final void markConsumed() {
		if (this.consumeOnce) {
			// getAndSet returns the previous value: 0 on the first call and 1 on every later one,
			// so two racing collectors cannot both pass.
			boolean firstCollection = consumedUpdater.getAndSet(this, 1) == 0;
			if (!firstCollection) {
				String message = "ReceiveChannel.consumeAsFlow can be collected just once";
				throw new IllegalStateException(message.toString());
			}
		}

	}

	// Applies the default context and capacity for the arguments selected by the mask bits.
	public ChannelAsFlow(ReceiveChannel channel, boolean consumeOnce, CoroutineContext context, int capacity, int mask, DefaultConstructorMarker marker) {
		// Example: mask 12 sets both bits, giving an empty context and capacity -3. Mask 4 alone
		// swaps in the empty context but keeps the given capacity.
		this(channel, consumeOnce, (mask & 4) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 8) != 0 ? -3 : capacity);
	}

	public ChannelAsFlow(ReceiveChannel<? extends T> channel, boolean consumeOnce, CoroutineContext context, int capacity) {
		super(context, capacity);
		this.channel = (ReceiveChannel<T>) channel;
		this.consumeOnce = consumeOnce;
		this.consumed = 0;
	}

}
