/*
 * Looks for a transformed resource already in the disk cache and, on a hit, starts a fetch from
 * that cached file. startNext first works out which resource classes the model can be decoded to
 * and then transcoded, and caches that list for each model/resource/transcode class triple. It
 * then pairs each source key with each resource class, builds a ResourceCacheKey and asks the disk
 * cache for a file. A found file's model loaders are tried until one gives load data whose data
 * class has a load path; that fetcher reports back through onDataReady or onLoadFailed, which pass
 * the result to the callback tagged as a resource disk cache source. The index fields keep the
 * position between calls, so a later startNext resumes where the previous one stopped.
 */
package app.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.collection.ArrayMap;
import com.bumptech.glide.LoadRegistry;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import model.ModelLoaderRegistry;
import provider.ResourceClassCache;
import util.MultiClassKey;

public final class CacheFileLoader implements FetcherGenerator, DataCallback {
    /**
     * Position of the next model loader in loadPaths to try for cachedFile.
     */
    public int cachedFileIndex;
    public File cachedFile;
    /**
     * Key of the most recent disk cache lookup; it is passed to the callback on success and on
     * failure.
     */
    public ResourceCacheKey cacheKey;
    /**
     * Volatile because cancel may read it while a fetch is running; it is null until a loader has
     * built load data.
     */
    public volatile LoadData loadData;
    /**
     * Model loaders that can read cachedFile; null until the first cache hit.
     */
    public List loadPaths;
    public Key sourceKey;
    /**
     * Index into the list returned by helper.getCacheKeys().
     */
    public int sourceIndex;
    public final LoadHelper helper;
    public final FetcherCallback callback;
    /**
     * Index into the resource class list; starting at -1 makes the first advance land on 0.
     */
    public int registeredIndex = -1;

    public CacheFileLoader(LoadHelper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public final boolean startNext() {
        ArrayList keys = helper.getCacheKeys();
        // With no source keys there is nothing to look up, so no fetch is started.
        if (keys.isEmpty()) return false;
        LoadHelper helper = this.helper;
        LoadRegistry registry = helper.glideContext.registry;
        Class modelClass = helper.model.getClass();
        boolean foundFile;
        Class resourceClass = helper.resourceClass;
        Class transcodeClass = helper.transcodeClass;
        ResourceClassCache cache = registry.resourceClassCache;
        // Borrow the shared lookup key, or create one if it is in use
        MultiClassKey key = cache.keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(modelClass, resourceClass, transcodeClass);
        } else {
            key.first = modelClass;
            key.second = resourceClass;
            key.third = transcodeClass;
        }
        List result;
        synchronized (cache.classLists) {
            result = cache.classLists.get(key);
        }
        // The key goes back for reuse only after the map lookup, because it is mutated the next
        // time it is borrowed.
        cache.keyRef.set(key);
        if (result == null) {
            // Collect the resource classes that the model can be decoded to and transcoded from
            ArrayList arrayList = new ArrayList();
            result = arrayList;
            ModelLoaderRegistry modelLoaders = registry.modelLoaderRegistry;
            ArrayList modelLoaderClassList;
            synchronized (modelLoaders) {
                modelLoaderClassList = modelLoaders.loaderFactory.getDataClasses(modelClass);
            }
            final int size = modelLoaderClassList.size();
            for (int i = 0; i < size; i++) {
                Class modelLoaderClass = (Class) modelLoaderClassList.get(i);
                // Each data class a model loader can produce is asked for the resource classes it
                // can decode to; a class is kept only if some transcoder turns it into
                // transcodeClass, and contains() keeps duplicates out.
                List resourceClasses =
                        registry.decoderRegistry.getResourceClasses(
                                modelLoaderClass,
                                resourceClass
                        );
                int resourceClassSize = resourceClasses.size();
                for (int j = 0; j < resourceClassSize; j++) {
                    Class resourceClass2 = (Class) resourceClasses.get(j);
                    if (!registry.transcoderRegistry.getTranscodeClasses(resourceClass2, transcodeClass).isEmpty()
                            && !arrayList.contains(resourceClass2)) {
                        arrayList.add(resourceClass2);
                    }
                }
            }
            foundFile = false;
            ResourceClassCache cacheKeyRef = registry.resourceClassCache;
            List resClassesUnmodifiable = Collections.unmodifiableList(
                    result
            );
            ArrayMap cacheKeyRef2 = cacheKeyRef.classLists;
            synchronized (cacheKeyRef2) {
                // A fresh key is stored rather than the borrowed one, because the borrowed key is
                // overwritten on later calls and would change the map entry under it.
                cacheKeyRef.classLists.put(
                        new MultiClassKey(
                                modelClass,
                                resourceClass,
                                transcodeClass
                        ),
                        resClassesUnmodifiable
                );
            }
        } else {
            foundFile = false;
        }
        // Inside this branch the loop leaves only by return, so execution reaches the check below
        // only when no resource class was found.
        if (!result.isEmpty()) {
            while (true) {
                List list = loadPaths;
                if (list == null || cachedFileIndex >= list.size()) {
                    // Move on to the next resource class, then to the next source key
                    registeredIndex++;
                    if (registeredIndex >= result.size()) {
                        sourceIndex++;
                        if (sourceIndex >= keys.size()) return false;

                        registeredIndex = 0;
                    }
                    Key currentSourceKey = (Key) keys.get(sourceIndex);
                    Class resourceClass2 = (Class) result.get(registeredIndex);
                    Transformation transformation = helper.getTransformation(resourceClass2);
                    LoadHelper helper2 = helper;

                    cacheKey = new ResourceCacheKey(
                            helper2.glideContext.arrayPool,
                            currentSourceKey,
                            helper2.signature,
                            helper2.width,
                            helper2.height,
                            transformation,
                            resourceClass2,
                            helper2.options
                    );
                    // A miss leaves loadPaths as it was, so the next pass advances again; a hit
                    // whose file has no model loaders also advances, since index 0 is not below a
                    // size of 0.
                    File file = helper2.diskCacheProvider.getDiskCache().get(cacheKey);
                    cachedFile = file;
                    if (file != null) {
                        sourceKey = currentSourceKey;
                        loadPaths = helper.glideContext.registry.getModelLoaders(file);
                        cachedFileIndex = 0;
                    }
                    foundFile = false;
                } else {
                    foundFile = false;
                    loadData = null;
                    while (!foundFile && cachedFileIndex < loadPaths.size()) {
                        List modelLoaders2 = loadPaths;
                        // cachedFileIndex moves forward before the loader is used, so a later call
                        // does not retry a loader already tried on this file.
                        int modelLoaderIndex = cachedFileIndex++;
                        ModelLoader modelLoader = (ModelLoader) modelLoaders2.get(modelLoaderIndex);
                        File file = cachedFile;
                        LoadHelper helper3 = helper;
                        loadData = modelLoader.buildLoadData(file, helper3.width, helper3.height, helper3.options);
                        // A loader is used only if the helper has a load path for the fetcher's
                        // data class; loadData starts the fetch with this object as its callback,
                        // and the return value reports whether a fetch started.
                        if (loadData != null && helper3.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                            loadData.fetcher.loadData(helper.priority, this);
                            foundFile = true;
                        }
                    }
                    return foundFile;
                }
            }
        }
        // Reaching here means no resource class fits; that is an error unless the caller wants the
        // File itself, in which case false is returned.
        if (!File.class.equals(helper.transcodeClass)) {
            Class failedModelClass = helper.model.getClass();
            throw new IllegalStateException("Failed to find any load path from " + failedModelClass + " to " + helper.transcodeClass);
        }
        return false;
    }

    @Override
    public final void cancel() {
        // Read once into a local so the null check and the cancel call see the same value.
        LoadData currentLoadData = loadData;
        if (currentLoadData != null) {
            currentLoadData.fetcher.cancel();
        }

    }

    @Override
    public final void onDataReady(Object data) {
        // Relies on startNext having set loadData and sourceKey; the fetcher started there is what
        // calls this.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, cacheKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(cacheKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
