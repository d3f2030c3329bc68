package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tracks the tags matched by this validator and reports the value's state to a listener. */
public abstract class TagValidator<T> implements Sink<T> {

  /** Called with the matched tags when the value is checked. */
  public interface Listener {

    void onInvalid(List<String> messages);

    void onValid(List<String> messages);
  }

  /** Names of the tags matched by this validator. */
  public final List<String> errors = new ArrayList<>();
  /** Listener notified of the current state. */
  public TagValidator.Listener listener;
  /** Tracker told whether this validator has matched tags. */
  public TagTracker<T> tracker;
  /** The last received value. */
  public T value;

  public TagValidator(TagTracker<T> tracker) {
    this.tracker = tracker;
  }

  @Override
  public void accept(T t) {
    value = t;

    // Trigger an update to the listener, if existing.
    notifyListener(listener, t);
  }

  /**
   * True only when a value was accepted, that value passes isValueValid, and the tag matched at
   * the last updateTags.
   */
  public boolean isTagSelected(String tag) {
    return value != null && isValueValid(value) && errors.contains(tag);
  }

  public void updateTags(Iterable<Tag> tags) {
    // Rebuilt from scratch, so tags no longer matched drop out. The tracker hears valid only when
    // nothing matched.
    errors.clear();
    for (Tag tag : tags) {
      if (matchesTag(tag)) {
        errors.add(tag.name);
      }
    }

    if (errors.isEmpty()) {
      tracker.markValid(this);
    } else {
      tracker.markInvalid(this);
    }

    // The listener gets the last accepted value; with no matched tags it is not called.
    notifyListener(listener, value);
  }

  public void clearTags() {
    // The tracker is told only when something was actually cleared; the listener is not notified.
    if (!errors.isEmpty()) {
      errors.clear();
      tracker.markValid(this);
    }
  }

  /** Register a single listener with this sink. */
  public void setListener(TagValidator.Listener listener) {
    // Setting the same listener again does not repeat the notification.
    if (this.listener != listener) {
      this.listener = listener;

      // Trigger update to this listener
      notifyListener(listener, value);
    }
  }

  /**
   * If a listener exists and there are matched tags, invoke the listener based on the given value.
   *
   * @param listener The listener instance.
   * @param t The value to invoke the listener with.
   */
  public final void notifyListener(TagValidator.Listener listener, T t) {
    if (!errors.isEmpty() && listener != null) {
      // A null value counts as valid, so before any accept the listener receives onValid.
      if (t == null || isValueValid(t)) {
        listener.onValid(errors);
      } else {
        listener.onInvalid(errors);
      }
    }
  }

  /**
   * Whether the given tag is part of this validator.
   *
   * @param tag The tag to match against.
   * @return Whether the tag is part of the validation logic.
   */
  public abstract boolean matchesTag(Tag tag);

  /**
   * Whether the given value is valid.
   *
   * @param value The value to be validated.
   * @return Whether the value is valid.
   */
  public abstract boolean isValueValid(T value);
}
