/*
 * Model loader that turns a Uri into an input-stream load when its dimensions pass a check. The
 * nested Factory builds a new loader on each convert call from its stored context and ignores the
 * registry.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public static class Factory implements Converter<Uri, InputStream> {
        public final Context context;

        public Factory(Context context2) {
            this.context = context2;
        }

        @Override
        public ModelLoader<Uri, InputStream> convert(LoaderRegistry registry) {
            return new UriStreamLoader(this.context);
        }
    }

    public UriStreamLoader(Context context2) {
        // Only the application context is kept, so an activity passed in is not held by the
        // loader.
        this.context = context2.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int i, int i2, DecodeOptions decodeOptions) {
        // Returns null when UriSupport.isValidDimensions rejects the two ints. Otherwise the load
        // is keyed by the uri itself through ObjectKey.
        if (UriSupport.isValidDimensions(i, i2)) {
            return new LoadData<>(new ObjectKey(uri), UriStreams.createFetcher(this.context, uri));
        }
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        return UriSupport.isSupported(uri);
    }
}
