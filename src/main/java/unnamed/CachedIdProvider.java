/*
 * Calls IoUtils.readId on the first getId call, then returns the remembered value on later calls.
 */
package unnamed;

import android.content.Context;

public class CachedIdProvider implements IdProvider {

    public final Context context;

    public boolean loaded = false;
    public String cachedValue;

    public CachedIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        if (!loaded) {
            cachedValue = IoUtils.readId(context);
            // The flag is set whatever readId returned, so a null id is remembered too and readId
            // isn't called again.
            loaded = true;
        }

        return cachedValue != null ? cachedValue : null;
    }
}
