/*
 * Opens files under the assets directory as InputStreams for the AssetPathFetcher base, which
 * passes in the AssetManager and path and later hands the stream back to close.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Fetches an {@link InputStream} for a file or resource in the assets directory. */
public class AssetInputStreamFetcher extends AssetPathFetcher<InputStream> {

  public AssetInputStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public InputStream loadResource(AssetManager assetManager, String path) throws IOException {
    // AssetManager.open resolves the path relative to the assets root and throws IOException when
    // no such asset exists.
    return assetManager.open(path);
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public void close(InputStream data) throws IOException {
    data.close();
  }
}
