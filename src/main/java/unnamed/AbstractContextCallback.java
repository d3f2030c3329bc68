/*
 * A FlowStarter base whose start ignores its context, image loader and callback parameters.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractContextCallback implements FlowStarter {
        @Override
        public void start(Context context, ImageLoader imageLoader, CallbackParams callbackParams) {
            // Do nothing
        }
}
