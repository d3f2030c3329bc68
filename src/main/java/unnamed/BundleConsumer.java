/*
 * Single callback that takes a string key and a Bundle and returns nothing.
 */
package unnamed;

import android.os.Bundle;

public interface BundleConsumer {
   void accept(String key, Bundle bundle);
}
