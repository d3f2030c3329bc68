/*
 * Abstract holder of a sink and a source that is closed as a Closeable, with a Builder that takes
 * a Context and builds an instance.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class ResourceHolder implements Closeable {

    public abstract k60 getSink();

    public abstract m80 getSource();

    @Override
    public void close() throws IOException {
        // Only the source is closed here; whatever getSink returns is not closed by this method.
        this.getSource().close();
    }

    public interface Builder {

        ResourceHolder build();

        Builder setContext(final Context context);
    }

}
