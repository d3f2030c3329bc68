/*
 * Turns a model into loadable data: buildLoadData returns a LoadData holding a source key, extra
 * keys and the fetcher that obtains the data for the requested size and options, and handles says
 * whether a model is accepted.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
    ModelLoader.LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);

    public static class LoadData<Data> {
        public final Digestible sourceKey;
        public final List<Digestible> alternateKeys;
        public final DataFetcher<Data> fetcher;

        /**
         * Without alternate keys the list is Collections.emptyList(), an immutable empty list,
         * never null.
         */
        public LoadData(Digestible sourceKey, DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.emptyList(), fetcher);
        }

        public LoadData(Digestible sourceKey, List<Digestible> alternateKeys, DataFetcher<Data> fetcher) {
            this.sourceKey = Preconditions3.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions3.checkNotNull(alternateKeys);
            this.fetcher = Preconditions3.checkNotNull(fetcher);
        }
    }
}
