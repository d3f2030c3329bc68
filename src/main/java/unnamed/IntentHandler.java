/*
 * Callback contract for code that reacts to a received Intent, given a Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Context context, Intent intent);
}
