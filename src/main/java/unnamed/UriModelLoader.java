/*
 * Model loader that turns a Uri into an InputStream load, keyed by the Uri itself and fetched
 * through UriFetchers. The nested Factory creates it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriModelLoader implements ModelLoader<Uri, InputStream> {
  public final Context context;

  public UriModelLoader(Context context) {
    // Keeps only the application context, so the loader does not hold on to an Activity passed in.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, DecodeOptions options) {

    // Loads only when the dimensions pass isValidDimensions and the frame option is exactly -1. A
    // missing frame option, or any other frame, returns null.
    if (ModelUtils.isValidDimensions(width, height) && isFrameUnset(options)) {

      return new LoadData<>(new ObjectKey(uri), UriFetchers.buildFetcher(context, uri));
    } else {
      return null;
    }
  }

  public final boolean isFrameUnset(DecodeOptions options) {
    Long frame = options.get(VideoDecoderOptions.FRAME_OPTION);

    // An absent option gives false without unboxing null. Otherwise the Long is unboxed and
    // compared with -1.
    return frame != null && frame == -1;
  }


  @Override
  public boolean handles(Uri uri) {
    return ModelUtils.isSupportedUri(uri);
  }

  /**
   * Factory for loading {@link InputStream}s from {@link Uri}s.
   */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    /**
     * @param context an Android context
     */
    public Factory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> factory(Registry unused) {
      return new UriModelLoader(context);
    }
  }
}
