package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that reaches its drawable through a weak reference.
 */
public class WeakMessageHandler extends Handler {
    public final WeakReference<ListenerDrawable> listenerRef;

    public WeakMessageHandler(ListenerDrawable listenerDrawable) {
        // Binding to the main looper makes handleMessage, and so invalidateSelf, run on the main
        // thread.
        super(Looper.getMainLooper());
        this.listenerRef = new WeakReference<ListenerDrawable>(listenerDrawable);
    }

    @Override
    public void handleMessage(Message msg) {
        final ListenerDrawable listenerDrawable = listenerRef.get();

        // The drawable has been collected, so the message is dropped silently.
        if (listenerDrawable == null) {
            return;
        }

        // -1 asks for a redraw; any other code goes to the listeners
        if (msg.what == -1) {
            listenerDrawable.invalidateSelf();
        } else {
            // Every listener receives the same message code.
            for (DrawableListener listener : listenerDrawable.listeners) {
                listener.onEvent(msg.what);
            }
        }
    }
}
