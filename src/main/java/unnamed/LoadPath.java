/*
 * Tries a fixed, non-empty list of decode paths in order to turn one data source into a transcoded
 * resource, returning the first result. run borrows a throwable list from the pool, and
 * decodeWithPaths records each path's GlideException in it. The list goes back to the pool
 * afterwards. If no path yields a resource, one GlideException carrying a copy of the collected
 * causes is thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;
    public final Pool<List<Throwable>> listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass,
             Class<Transcode> transcodeClass,
             List<DecodePath<Data, ResourceType, Transcode>> decodePaths,
             Pool<List<Throwable>> listPool) {
        this.listPool = listPool;
        // An empty path list is rejected here, so run always has at least one path to try.
        Preconditions.checkNotEmpty(decodePaths);
        this.decodePaths = decodePaths;
        // Built once from simple class names, e.g. "Failed
        // LoadPath{InputStream->Bitmap->Drawable}" for those three types.
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> run(DataRewinder<Data> rewinder,
                                   Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback)
            throws GlideException {
        List<Throwable> throwables = listPool.acquire();
        Preconditions.checkNotNull(throwables);
        try {
            return decodeWithPaths(rewinder, options, width, height, decodeCallback, throwables);
        } finally {
            // Released in finally so the list returns to the pool whether decoding succeeds or
            // throws.
            listPool.release(throwables);
        }
    }

    public final Resource<Transcode> decodeWithPaths(DataRewinder<Data> rewinder,
                                                     Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback,
                                                     List<Throwable> throwables) throws GlideException {
        Resource<Transcode> result = null;
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                // A path that throws leaves result null, and so does one that returns null; either
                // way the loop moves on to the next path.
                result = path.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                throwables.add(e);
            }
            // The first path that yields a resource wins.
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The causes are copied because run releases the pooled list right after this throw,
            // and it may then be reused.
            throw new GlideException(failureMessage, new ArrayList<>(throwables));
        }
        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{"
                + "decodePaths=" + Arrays.toString(decodePaths.toArray())
                + '}';
    }
}
