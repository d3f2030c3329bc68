/*
 * Registry of model loaders keyed by model class. Registrations go into a factory table, and the
 * loader lists built from it for each class are cached until the next registration clears the
 * cache. getModelLoaders looks up the loaders for a model's runtime class and keeps only those
 * whose handles check accepts that model. It throws when the class has no loaders or when none of
 * them match. Registration, data-class lookup and cached lookup are synchronized on the catalog;
 * the filtering runs outside the lock, over the unmodifiable cached list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderCatalog {
    public final LoaderFactoryTable factory;
    public final LoaderCache cache = new LoaderCache();

    public ModelLoaderCatalog(ObjectPool<List<Throwable>> throwableListPool) {
        this(new LoaderFactoryTable(throwableListPool));
    }

    public ModelLoaderCatalog(LoaderFactoryTable modelLoaderFactory) {
        this.factory = modelLoaderFactory;
    }

    @SuppressWarnings("unchecked")
    public static <A> Class<A> getModelClass(A model) {
        // getClass returns the erased runtime class, which is cast unchecked to Class<A>.
        return (Class<A>) model.getClass();
    }

    public synchronized <Model, Data> void register(
            Class<Model> modelClass,
            Class<Data> dataClass,
            Converter<? extends Model, ? extends Data> factory) {
        this.factory.add(modelClass, dataClass, factory);
        // Every cached list was built before this registration, so the whole cache is dropped and
        // rebuilt lazily on later lookups.
        cache.clear();
    }

    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        return factory.getDataClasses(modelClass);
    }

    public <A> List<ModelLoader<A, ?>> getModelLoaders(A model) {
        List<ModelLoader<A, ?>> modelLoaders = getLoadersForClass(getModelClass(model));
        // First failure mode: the model's class has no loaders at all.
        if (modelLoaders.isEmpty()) {
            throw new ComponentRegistry.NoModelLoaderException(model);
        }
        final int size = modelLoaders.size();
        // Starts as the shared empty list, so no list is allocated when nothing matches.
        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isEmpty = true;
        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = modelLoaders.get(i);
            if (loader.handles(model)) {
                if (isEmpty) {
                    // Only allocate the list once a loader matches.
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        if (filteredLoaders.isEmpty()) {
            // Second failure mode: loaders exist but none handles this model; the exception also
            // carries those candidates.
            throw new ComponentRegistry.NoModelLoaderException(model, modelLoaders);
        }
        return filteredLoaders;
    }

    public final synchronized <A> List<ModelLoader<A, ?>> getLoadersForClass(
            Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
        if (loaders == null) {
            // Wrapped as unmodifiable because the same list instance is handed to every caller
            // from the cache.
            loaders = Collections.unmodifiableList(factory.getLoaders(modelClass));
            // The miss check and the put both happen under the catalog lock, so the duplicate
            // check in put is not triggered on this path.
            cache.put(modelClass, loaders);
        }
        return loaders;
    }

    /**
     * Plain HashMap with no locking of its own; it relies on the catalog's synchronized methods.
     */
    public static class LoaderCache {
        public final Map<Class<?>, CachedLoaders<?>> loaders = new HashMap<>();

        public void clear() {
            loaders.clear();
        }

        @SuppressWarnings("unchecked")
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CachedLoaders<Model> cached = (CachedLoaders<Model>) loaders.get(modelClass);
            return cached == null ? null : cached.loaders;
        }

        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            CachedLoaders<?> previous = this.loaders.put(modelClass, new CachedLoaders<>(loaders));
            // A second put for the same class throws, although the new entry has already replaced
            // the old one in the map.
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        /**
         * Wraps each class's list so the map can store lists of different model types under one
         * value type.
         */
        public static class CachedLoaders<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
