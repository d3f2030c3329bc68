/*
 * Contract for turning a resource fetcher into a transformed one for a given context and a target
 * output width and height.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformation<T> extends Digestible {
    Fetcher<T> transform(Context context, Fetcher<T> resource, int outWidth,
                         int outHeight);
}
