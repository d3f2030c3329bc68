package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;

/**
 * Value object holding the data of a {@link zzas} event.
 */
public final class EventRecord {
  public final String name;
  /**
   * Source of event.
   */
  public final String origin;
  /**
   * Event parameters.
   */
  public final Bundle params;
  /**
   * Timestamp of the event.
   */
  public final long timestamp;

  /**
   * Constructs new event value type.
   *
   * @param name event name
   * @param origin event source
   * @param params values/extras
   * @param timestamp event timestamp
   */
  public EventRecord(String name, String origin, Bundle params, long timestamp) {
    this.name = name;
    this.origin = origin;
    this.params = params;
    this.timestamp = timestamp;
  }

  /**
   * Copies an event object into a record.
   *
   * @param event non-null event object
   */
  public static EventRecord fromEvent(zzas event) {
    // Copies the name, origin, params and timestamp in the constructor's argument order.
    return new EventRecord(event.f, event.h, event.g.P(), event.i);
  }

  public final zzas toEvent() {
    // params is copied into a new Bundle, so the event and the record do not share one Bundle.
    return new zzas(name, new zzaq(new Bundle(params)), origin, timestamp);
  }

  @Override
  public final String toString() {
    String str = origin;
    String valueOf = String.valueOf(name);
    String valueOf2 = String.valueOf(params);
    // 21 is the combined length of "origin=" (7), ",name=" (6) and ",params=" (8). The timestamp
    // is not printed.
    return new StringBuilder(String.valueOf(str).length() + 21 + valueOf.length() + valueOf2.length())
        .append("origin=").append(str).append(",name=").append(valueOf).append(",params=")
        .append(valueOf2).toString();
  }
}
