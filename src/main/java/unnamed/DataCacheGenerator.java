/*
 * Looks up each source cache key in the disk data cache and starts a fetch from the first cached
 * file that some model loader can turn into decodable data. startNext keeps two cursors between
 * calls: sourceIdIndex over cacheKeys and modelLoaderIndex over the loaders for the current file.
 * A later call therefore resumes where the previous one stopped. Fetch outcomes come back through
 * onDataReady and onLoadFailed, which report to the callback with the current sourceKey and
 * DATA_DISK_CACHE.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
   public final List<Key> cacheKeys;
   public final DataFetcherGenerator.FetcherReadyCallback callback;
   public File cacheFile;
   public final DecodeHelper<?> helper;
   /**
    * Volatile so that cancel, which reads this field, sees the value most recently written by
    * startNext.
    */
   public volatile ModelLoader.LoadData<?> loadData;
   public int modelLoaderIndex;
   public List<ModelLoader<File, ?>> modelLoaders;
   public Key sourceKey;
   public int sourceIdIndex;

   public DataCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
      this(helper.getCacheKeys(), helper, callback);
   }

   public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
      // Starts one before the first key, so the first increment in startNext lands on index 0.
      this.sourceIdIndex = -1;
      this.cacheKeys = cacheKeys;
      this.helper = helper;
      this.callback = callback;
   }

   @Override
   public boolean startNext() {
      while(true) {
         boolean started = false;
         // Loaders remain for the current cache file. They are tried in order, and the search
         // stops at the first one whose fetcher's data class has a load path.
         if (this.modelLoaders != null && this.hasNextModelLoader()) {
            this.loadData = null;

            while(!started && this.hasNextModelLoader()) {
               ModelLoader<File, ?> modelLoader = this.modelLoaders.get(this.modelLoaderIndex++);
               this.loadData = modelLoader.buildLoadData(this.cacheFile, this.helper.getWidth(), this.helper.getHeight(), this.helper.getOptions());
               if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass())) {
                  this.loadData.fetcher.loadData(this.helper.getPriority(), this);
                  started = true;
               }
            }

            // Returns false when every remaining loader was unusable. The loader list is then
            // exhausted, so the next call skips this branch and moves on to the next cache key.
            return started;
         }

         // No usable loaders are left, so advance to the next cache key. Example: with two keys
         // and nothing cached, the index becomes 0, then 1, then 2; 2 equals the size, so the
         // method returns false.
         this.sourceIdIndex = this.sourceIdIndex + 1;
         if (this.sourceIdIndex >= this.cacheKeys.size()) {
            return false;
         }

         Key sourceId = this.cacheKeys.get(this.sourceIdIndex);
         DataCacheKey originalKey = new DataCacheKey(sourceId, this.helper.getSignature());
         // On a miss, cacheFile becomes null and the previous loader list stays null or exhausted,
         // so the loop goes straight on to the next key.
         File file = this.helper.getDiskCache().get(originalKey);
         this.cacheFile = file;
         if (file != null) {
            this.sourceKey = sourceId;
            // The loader list and its cursor are reset to position 0 only when a cached file is
            // found.
            this.modelLoaders = this.helper.getModelLoaders(file);
            this.modelLoaderIndex = 0;
         }
      }
   }

   public final boolean hasNextModelLoader() {
      boolean hasNext;
      if (this.modelLoaderIndex < this.modelLoaders.size()) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   @Override
   public void onLoadFailed(Exception e) {
      // loadData holds the fetcher that was last started, so the failure is attributed to that
      // fetcher.
      this.callback.onDataFetcherFailed(this.sourceKey, e, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
   }

   @Override
   public void cancel() {
      ModelLoader.LoadData<?> loadData = this.loadData;
      if (loadData != null) {
         loadData.fetcher.cancel();
      }

   }

   @Override
   public void onDataReady(Object data) {
      // The source key is reported both as the key of the data and as the key that was attempted.
      this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.sourceKey);
   }
}
