/*
 * Represents a channel operation outcome as one raw Object that is either a plain value or a
 * Closed marker carrying a cause. The static Impl methods do the work on that raw value, so
 * callers can use them without allocating a wrapper; boxImpl wraps, unboxImpl unwraps, and the
 * instance equals, hashCode and toString delegate to them. Closedness is decided only by
 * instanceof, so a value that is itself a Closed is treated as a closed result.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {
    public static final Companion Companion = new Companion(null);
    public final Object value;

    public static final class Closed {
        /**
         * May be null; equals and hashCode both handle that case.
         */
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause);
        }

        @Override
        public int hashCode() {
            Throwable cause = this.cause;
            // A null cause hashes to 0, consistent with Intrinsics.areEqual treating two null
            // causes as equal.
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

    public ChannelResult(Object value) {
        this.value = value;
    }

    public static final ChannelResult boxImpl(Object value) {
        return new ChannelResult(value);
    }

    /**
     * The raw value is itself the representation; no wrapper is created.
     */
    public static Object constructorImpl(Object value) {
        return value;
    }

    public static boolean equalsImpl(Object value, Object other) {
        // Compares with another boxed result's raw value; a raw, unboxed value passed as other is
        // never equal.
        return (other instanceof ChannelResult) && Intrinsics.areEqual(value, ((ChannelResult) other).unboxImpl());
    }

    public static final Throwable getClosedCauseImpl(Object value) {
        if (value instanceof Closed) {
            return ((Closed) value).cause;
        }
        // Calling this on a result that is not closed is a precondition failure.
        throw new IllegalStateException("Channel was not closed".toString());
    }

    public static int hashCodeImpl(Object value) {
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Returns the value on success and throws IllegalStateException when closed, so check
     * isClosedImpl first if closure is possible.
     */
    public static final Object unwrapValueImpl(Object value) {
        if (value instanceof Closed) {
            throw new IllegalStateException("Channel was closed".toString());
        }
        return value;
    }

    public static final boolean isClosedImpl(Object value) {
        return value instanceof Closed;
    }

    public static String toStringImpl(Object value) {
        String result;
        if (value instanceof Closed) {
            // A closed result prints as Closed(cause), for example Closed(null); anything else as
            // Value(x), for example Value(5).
            result = value.toString();
        } else {
            result = "Value(" + value + ')';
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
