package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds either a plain value or a Closed marker in one Object field. The static Impl methods work
 * on that raw field, so callers can avoid boxing.
 */
public final class ChannelResult<T> {
    public static final Companion Companion = new Companion(null);
    public final Object value;

    public static final class Closed {
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }

        /**
         * Two Closed markers are equal when their causes are equal, including when both causes are
         * null.
         */
        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
        }

        @Override
        public int hashCode() {
            Throwable cause = this.cause;
            if (cause != null) {
                return cause.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    public static final ChannelResult boxImpl(Object obj) {
        return new ChannelResult(obj);
    }

    public static Object constructorImpl(Object obj) {
        return obj;
    }

    /**
     * Compares only the wrapped contents, so two results holding equal values are equal.
     */
    public static boolean equalsImpl(Object obj, Object other) {
        return (other instanceof ChannelResult) && Intrinsics.areEqual(obj, ((ChannelResult) other).unboxImpl());
    }

    /**
     * Valid only on a closed result. On a plain value it throws IllegalStateException.
     */
    public static final Throwable getClosedCauseImpl(Object obj) {
        if (obj instanceof Closed) {
            return ((Closed) obj).cause;
        }
        throw new IllegalStateException("Channel was not closed".toString());
    }

    public static int hashCodeImpl(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * The inverse check: returns the value, and throws if the result is closed.
     */
    public static final Object unwrapValueImpl(Object obj) {
        if (obj instanceof Closed) {
            throw new IllegalStateException("Channel was closed".toString());
        }
        return obj;
    }

    public static final boolean isClosedImpl(Object obj) {
        return obj instanceof Closed;
    }

    /**
     * A null value prints as Value(null), never as closed.
     */
    public static String toStringImpl(Object obj) {
        String result;
        if (obj instanceof Closed) {
            result = obj.toString();
        } else {
            result = "Value(" + obj + ')';
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return ChannelResult.equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return ChannelResult.hashCodeImpl(this.value);
    }

    @Override
    public String toString() {
        return ChannelResult.toStringImpl(this.value);
    }

    public final Object unboxImpl() {
        return this.value;
    }
}
