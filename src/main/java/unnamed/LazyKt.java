/*
 * Builds a Lazy whose implementation follows the requested thread-safety mode; lazySynchronized is
 * the shortcut for the synchronized one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LazyKt {

	public final static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, NoArgFunction<? extends T> initializer) {
		Lazy pl;
		Intrinsics.checkNotNullParameter(mode, "mode");
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		switch (mode) {
			case SYNCHRONIZED:
				// The trailing null, 2, null follow Kotlin's default-argument form, with mask 2
				// leaving the second argument at its default.
				pl = new SynchronizedLazy<>(initializer, null, 2, null);
				break;
			case PUBLICATION:
				pl = new PublicationLazy<>(initializer);
				break;
			case NONE:
				pl = new UninitializedLazy<>(initializer);
				break;
			default:
				// Reached only by an enum constant that has no case above.
				throw new NoWhenBranchMatchedException();
		}
		return pl;
	}

	public final static <T> Lazy<T> lazySynchronized(NoArgFunction<? extends T> initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		return new SynchronizedLazy<>(initializer, null, 2, null);
	}
}
