/*
 * Abstract source of the application Context and of a possibly null provider of module maps.
 */
package unnamed;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class ApplicationDependencies {
    @Nullable
    public abstract ValueProvider<Maybe<UriStringMap>> getModules();

    public abstract Context getContext();
}
