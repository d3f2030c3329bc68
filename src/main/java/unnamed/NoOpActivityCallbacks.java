/*
 * Implements py's a(Activity) with an empty body, so calls do nothing.
 */
package unnamed;

import android.app.Activity;

public final class NoOpActivityCallbacks implements py {
    @Override
    public void a(Activity activity) {
    }
}
