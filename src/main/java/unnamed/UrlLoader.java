package unnamed;

import java.io.InputStream;
import java.net.URL;

/**
 * A wrapper to reuse a {@link ModelLoader} that loads {@link GlideUrl GlideUrls} to load
 * {@link URL URLs}.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<GlideUrl, InputStream> delegate;

  public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData<InputStream> buildLoadData(URL url, int width, int height,
      Options options) {
    // Wraps the URL in a GlideUrl so the delegate's loading and caching are reused for plain URLs.
    return delegate.buildLoadData(new GlideUrl(url), width, height, options);
  }

  @Override
  public boolean handles(URL url) {
    // Accepts every URL without inspecting it.
    return true;
  }

  /**
   * Creates {@link UrlLoader}s that load {@link InputStream InputStreams} from {@link URL URL}s.
   */
  public static class StreamFactory implements ModelLoaderFactory<URL, InputStream> {
    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Asks the multi factory for the GlideUrl-to-stream loader that this loader delegates to.
      return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }
  }
}
