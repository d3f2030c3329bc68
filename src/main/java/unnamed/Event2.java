/*
 * Immutable event holding an optional Integer code, a required payload and a required priority,
 * with value-based equality.
 */
package unnamed;

import java.util.Objects;

public final class Event2<T> extends Event<T> {
  public final Integer code;
  public final T payload;
  public final Priority priority;

  public Event2(Integer code, T payload, Priority priority) {
    this.code = code;
    // Payload and priority throw NullPointerException when null, while code may stay null; equals
    // and hashCode rely on this.
    this.payload = Objects.requireNonNull(payload, "Null payload");
    this.priority = Objects.requireNonNull(priority, "Null priority");
  }

  @Override
  public Integer getCode() {
    return this.code;
  }

  @Override
  public T getPayload() {
    return this.payload;
  }

  @Override
  public Priority getPriority() {
    return this.priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Event, not only Event2, and compares through the getters. Codes match when both
    // are null or when they are equal.
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      return ((this.code == null)
              ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three fields in order, multiplying the running value by 1000003 before XOR-ing in
    // each field's hash. A null code contributes 0, matching equals, which treats two null codes
    // as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.code == null) ? 0 : this.code.hashCode();
    h$ *= 1000003;
    h$ ^= this.payload.hashCode();
    h$ *= 1000003;
    h$ ^= this.priority.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }
}
