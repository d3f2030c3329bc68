/*
 * Turns an Executor into a CoroutineDispatcher. If the executor already wraps a dispatcher, that
 * dispatcher is reused instead of adding another wrapper.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatchersKt {
	public static final CoroutineDispatcher asCoroutineDispatcher(Executor $this$asCoroutineDispatcher) {
		DispatcherExecutor dispatcherExecutor = $this$asCoroutineDispatcher instanceof DispatcherExecutor ? (DispatcherExecutor)$this$asCoroutineDispatcher : null;
		CoroutineDispatcher dispatcher;
		// A new wrapper is made when the executor is not a DispatcherExecutor or when its
		// dispatcher field is null.
		return (dispatcher = dispatcherExecutor != null ? dispatcherExecutor.dispatcher : null) != null ? dispatcher : new ExecutorDispatcher2($this$asCoroutineDispatcher);
	}
}
