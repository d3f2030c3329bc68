/*
 * Implements bo1.b to carry a Throwable. Every instance reports the single shared KEY, and fold,
 * get, minusKey and plus all delegate to the static helpers in bo1.b.a, passing this element.
 */
package unnamed;

public final class FailureElement implements bo1.b {
	/**
	 * Created once when the class initializes, so every FailureElement reports the same Key
	 * object.
	 */
	public static final Key KEY = new Key(null);
	public final Throwable cause;
	public final bo1.c<?> key;

	@Override
	public <R> R fold(R initial, pp1<? super R, ? super bo1.b, ? extends R> operation) {
		return bo1.b.a.a(this, initial, operation);
	}

	@Override
	public <E extends bo1.b> E get(bo1.c<E> key) {
		return bo1.b.a.b(this, key);
	}

	@Override
	public bo1 minusKey(bo1.c<?> key) {
		return bo1.b.a.c(this, key);
	}

	@Override
	public bo1 plus(bo1 context) {
		return bo1.b.a.d(this, context);
	}

	public FailureElement(Throwable cause) {
		this.cause = cause;
		key = KEY;
	}

	@Override
	public bo1.c<?> getKey() {
		return key;
	}

	public static final class Key implements bo1.c<FailureElement> {
		public Key() {
		}

		/**
		 * The gq1 argument is ignored; this constructor just runs the no-argument one.
		 */
		public Key(gq1 constructorMarker) {
			this();
		}
	}
}
