/*
 * Android Handler bound to the supplied Looper, adding no behavior.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
