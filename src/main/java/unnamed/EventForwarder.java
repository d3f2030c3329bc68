/*
 * Listener that, for event names present in the owner's collection, sends a Bundle carrying
 * r91.e(name) under "events" with code 2.
 */
package unnamed;

import android.os.Bundle;

public final class EventForwarder implements fs0.a {
    public final t91 owner;

    public EventForwarder(t91 listenerHolder) {
        owner = listenerHolder;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestampMillis) {
        // Names outside owner.a are dropped with nothing sent.
        if (owner.a.contains(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("events", r91.e(name));
            t91.a(owner).a(2, bundle);
        }
    }
}
