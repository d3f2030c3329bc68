/*
 * Builds a StatsMessage using copy-on-write: every mutator first calls copyMessage if the shared
 * flag is set and then clears the flag, so the copy happens at most once until the flag is set
 * again. Each mutator then calls one static StatsMessage method and returns this for chaining.
 * Child messages are added one at a time, from an iterable, or cleared, and getCount reports how
 * many the current message holds. Several mutators write fields other than their names say, as
 * noted on each.
 */
package unnamed;

public final class MessageBuilder3 extends GeneratedBuilderBase<StatsMessage, MessageBuilder3> implements ProtoMessageOrBuilder {
    public final int getCount() {
        return ((StatsMessage) this.message).getChildrenCount();
    }

    public final MessageBuilder3 mergeFrom(MessageBuilder3 messageBuilder) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        // The other builder is built first and its message is appended as a single child; its
        // fields are not merged into this message.
        StatsMessage.addChildren((StatsMessage) this.message, (StatsMessage) messageBuilder.build());
        return this;
    }

    public final MessageBuilder3 addAll(Iterable<? extends StatsMessage> iterable) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.addAllChildren((StatsMessage) this.message, iterable);
        return this;
    }

    public final MessageBuilder3 clear() {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.clearChildren((StatsMessage) this.message);
        return this;
    }

    /**
     * Writes the message's label field, not a uuid field.
     */
    public final MessageBuilder3 setUuid(String str) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.setLabel((StatsMessage) this.message, str);
        return this;
    }

    /**
     * Writes the description field; clearLabel likewise clears the description.
     */
    public final MessageBuilder3 setLabel(String str) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.setDescription((StatsMessage) this.message, str);
        return this;
    }

    public final MessageBuilder3 clearLabel() {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.clearDescription((StatsMessage) this.message);
        return this;
    }

    public final MessageBuilder3 setTimestamp(long timestamp) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.setTimestampMillis((StatsMessage) this.message, timestamp);
        return this;
    }

    public final MessageBuilder3 clearTimestamp() {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.clearTimestampMillis((StatsMessage) this.message);
        return this;
    }

    public final MessageBuilder3 setScore(double d) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.setScore((StatsMessage) this.message, d);
        return this;
    }

    public final MessageBuilder3 clearScore() {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        StatsMessage.clearScore((StatsMessage) this.message);
        return this;
    }

    /**
     * Both constructors start from the default StatsMessage; the marker argument is ignored.
     */
    public MessageBuilder3() {
        super(StatsMessage.getDefaultInstance());
    }

    public MessageBuilder3(BuilderMarker marker) {
        super(StatsMessage.getDefaultInstance());
    }
}
