/*
 * Holds a callback and an AnalyticsWrapper. At construction it registers a new EventForwarder,
 * built around this holder, as the wrapper's listener.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ListenerHolder {
   public final SessionBridge.Callback callback;
   public final AnalyticsWrapper eventBus;
   public final Set<String> keys;
   public final EventForwarder listener;

   public ListenerHolder(AnalyticsWrapper eventBus, SessionBridge.Callback callback) {
      this.callback = callback;
      this.eventBus = eventBus;
      EventForwarder forwarder = new EventForwarder(this);
      this.listener = forwarder;
      eventBus.setListener(forwarder);
      this.keys = new HashSet<>();
   }

   /**
    * Static accessor for the holder's callback; a null holder throws NullPointerException.
    */
   public static SessionBridge.Callback getCallback(ListenerHolder holder) {
      return holder.callback;
   }
}
