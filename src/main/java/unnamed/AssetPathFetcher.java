/*
 * Abstract loader that reads a value of type T from one asset path when f is called and releases
 * it when b is called; subclasses supply loadResource and close. The loaded value stays in data
 * between those two calls, and e always reports rr.LOCAL.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

/**
 * Fetches data of type {@code T} from a path in an {@link AssetManager}.
 */
public abstract class AssetPathFetcher<T> implements hs<T> {

  public final String assetPath;
  public final AssetManager assetManager;
  public T data;

  public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public void f(dr priority, hs.a<? super T> callback) {
    try {
      data = loadResource(assetManager, assetPath);
      callback.d(data);
    } catch (IOException e) {
      // On an IOException data is not reassigned; the error is logged only when debug logging is
      // enabled, then handed to callback.c instead of d.
      if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
        Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
      }
      callback.c(e);
    }
  }

  @Override
  public void b() {
    // Does nothing before a successful load; exceptions thrown by close are swallowed.
    if(data == null) return;
    try {
      close(data);
    } catch (IOException e) {
      // Ignored
    }
  }

  @Override
  public void cancel() {
    // Intentionally empty.
  }

  @Override
  public rr e() {
    return rr.LOCAL;
  }

  public abstract T loadResource(AssetManager assetManager, String assetPath) throws IOException;

  public abstract void close(T data) throws IOException;
}
