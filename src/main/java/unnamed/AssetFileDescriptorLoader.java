/*
 * Opens a content Uri as a read-only AssetFileDescriptor through ContentResolver and closes it
 * again, giving ContentLoader its concrete data type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends ContentLoader<AssetFileDescriptor> {
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void close(final AssetFileDescriptor data) throws IOException {
        // Closes the descriptor that open returned; passing null throws NullPointerException.
        data.close();
    }

    @Override
    public AssetFileDescriptor open(final Uri uri, final ContentResolver contentResolver) throws FileNotFoundException {
        // A null descriptor from the resolver becomes FileNotFoundException naming the Uri, so
        // open either returns a descriptor or throws.
        final AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    public AssetFileDescriptorLoader(final ContentResolver contentResolver, final Uri uri) {
        super(contentResolver, uri);
    }
}
