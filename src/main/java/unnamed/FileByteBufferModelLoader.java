/*
 * Model loader that accepts every File and loads it as a ByteBuffer. buildLoadData pairs an f00
 * key built from the file with a fetcher. The fetcher reads the file through g00.a on the calling
 * thread and reports either the buffer or the IOException to the callback. The nested factory
 * ignores its argument and returns a new loader on each call.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileByteBufferModelLoader implements ModelLoader<File, ByteBuffer> {
  @Override
  public ModelLoader.LoadData<ByteBuffer> buildLoadData(
      File model, int width, int height, Options options) {
    // The same File is used both for the f00 key and for the fetcher that reads it.
    return new ModelLoader.LoadData<>(
        new f00(model), new ByteBufferFetcher(model));
  }

  @Override
  public boolean handles(File model) {
    // Claims every file, so any selection between loaders cannot be narrowed by this method.
    return true;
  }

  /** Factory for loading {@link ByteBuffer}s from {@link File}s. */
  public static class FileByteBufferLoaderFactory implements Converter<File, ByteBuffer> {

    @Override
    public ModelLoader<File, ByteBuffer> convert(ov multiFactory) {
      // The multiFactory argument is unused; each call creates a separate loader.
      return new FileByteBufferModelLoader();
    }
  }

  public static final class ByteBufferFetcher implements hs<ByteBuffer> {
    public final File File;

    public ByteBufferFetcher(File file) {
      File = file;
    }

    @Override
    public void loadData(Priority priority, final hs.a<? super ByteBuffer> callback) {
      ByteBuffer result;
      try {
        // The read happens synchronously inside loadData.
        result = g00.a(File);
      } catch (IOException e) {
        if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
          Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
        }
        // On an IOException the callback gets exactly one failure call and the method returns, so
        // the success call below is skipped.
        callback.c(e);
        return;
      }

      callback.d(result);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public rr getDataSource() {
      // Reports the data as coming from the local source.
      return rr.LOCAL;
    }
  }
}
