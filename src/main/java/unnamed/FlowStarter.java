/*
 * Deprecated entry point that starts a flow from a context, an image loader and flow parameters.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface FlowStarter {
	void start(Context context, ImageLoader imageLoader, FlowParams params);
}
