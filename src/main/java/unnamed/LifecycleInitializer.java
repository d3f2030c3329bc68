/*
 * Deprecated hook whose initialize receives a Context and an ImageLoaderBuilder.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface LifecycleInitializer {
    void initialize(Context context, ImageLoaderBuilder builder);
}
