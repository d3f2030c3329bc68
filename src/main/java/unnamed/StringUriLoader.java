package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Loads resources for {@link String}s that contain file paths or Uris by delegating to a
 * {@link ModelLoader} for {@link Uri}s.
 *
 * @param <Data> The type of data that will be returned by the wrapped loader.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    /**
     * Converts Strings into {@link Uri Uris} and delegates to the given
     * {@link ModelLoader}.
     */
    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Accepts every string. Strings that are empty or unsupported are rejected later, when
     * buildLoadData returns null.
     */
    @Override
    public boolean handles(String model) {
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(String model, int width, int height,
                                                          Options options) {
        // Returns null when the string is empty or the Uri loader refuses the parsed Uri, so this
        // loader yields no data for it.
        Uri uri = parseUri(model);
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    public static Uri parseUri(String model) {
        Uri uri = null;
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        // Absolute paths and strings without a scheme are treated as files.
        if (model.charAt(0) == '/') {
            uri = fileToUri(model);
        } else {
            uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                uri = fileToUri(model);
            }
        }
        return uri;
    }

    public static Uri fileToUri(String model) {
        return Uri.fromFile(new File(model));
    }

    /**
     * Factory for loading {@link InputStream InputStreams} from String Uris.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {

        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each factory wraps the Uri loader for the same data type, so string support follows
            // whatever Uri support is registered.
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }

    }

    /**
     * Factory for loading
     * {@link AssetFileDescriptor AssetFileDescriptors} from String Uris.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

    }

    /**
     * Factory for loading
     * {@link ParcelFileDescriptor ParcelFileDescriptors} from String Uris.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

    }
}
