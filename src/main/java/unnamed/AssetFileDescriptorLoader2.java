/*
 * Supplies three overrides to fs for ParcelFileDescriptor assets: opening an asset by path,
 * reporting the type's Class, and closing a descriptor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileDescriptorLoader2 extends fs<ParcelFileDescriptor> {
    public AssetFileDescriptorLoader2(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public ParcelFileDescriptor d(AssetManager assetManager, String assetPath)
            throws IOException {
        // Only the descriptor inside the returned AssetFileDescriptor is passed back; openFd
        // raises IOException when the asset can't be opened.
        return assetManager.openFd(assetPath).getParcelFileDescriptor();
    }

    @Override
    public Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void c(ParcelFileDescriptor data) throws IOException {
        data.close();
    }
}
