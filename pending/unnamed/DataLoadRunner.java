/*
 * Finds an already transformed resource in the disk cache and starts loading it. Each startNext
 * call resumes a walk over pairs of source cache key and resource class, where a resource class
 * qualifies only if it can be decoded for the model and transcoded to the request's class. For
 * each pair it builds a DiskResourceKey and probes the disk cache. On a hit it tries the model
 * loaders for the cached file until one yields a fetcher whose data class has a load path, then
 * starts that fetcher with this object as its callback. sourceIndex, loadPathIndex and
 * modelLoaderIndex keep the walk position between calls, and onSuccess and onError pass the
 * outcome to engine tagged as a resource disk cache result.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DataLoadRunner implements FetcherGenerator, ResultCallback6 {
    public List modelLoaders;
    /**
     * Source key of the pair whose cached file is being loaded; startNext sets it on a hit and
     * onSuccess passes it on.
     */
    public Key currentLoader;
    public File cacheFile;
    public int sourceIndex;
    public DiskResourceKey currentKey;
    /**
     * Volatile so cancel sees the load data most recently set by startNext; startNext clears it
     * before trying a new batch of loaders.
     */
    public volatile LoaderData loadData;
    public int modelLoaderIndex;
    /**
     * Starts at -1 so the first increment in startNext selects resource class 0 for source key 0.
     */
    public int loadPathIndex = -1;
    public final DecodeContext registry;
    public final com.bumptech.glide.load.engine.QmvHKK engine;

    public DataLoadRunner(DecodeContext registry,
                          com.bumptech.glide.load.engine.QmvHKK engine) {
        this.registry = registry;
        this.engine = engine;
    }

    @Override
    public void onSuccess(Object data) {
        // Reports the data with the source key and the disk cache key of the hit, both fixed by
        // startNext before the fetch began.
        engine.GvNgvgH(currentLoader,
                data,
                loadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE,
                currentKey);
    }

    @Override
    public void onError(Exception exception) {
        engine.GgG(currentKey,
                exception,
                loadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public boolean startNext() {

        ArrayList cacheKeys = registry.getCacheKeys();

        // Without any source keys there is nothing to look up, so no work is started.
        if (cacheKeys.isEmpty()) {
            return false;
        }

        boolean started = false;

        ComponentRegistry componentRegistry = registry.glideContext.getRegistry();

        Class modelClass = registry.model.getClass();
        Class resourceClass = registry.resourceClass;
        Class transcodeClass = registry.transcodeClass;

        // Reuse a pooled lookup key for the cached resource classes
        RegistryCache resourceClassCache = componentRegistry.resourceClassCache;
        // Takes the shared lookup key out of the pool and hands it back after the lookup;
        // getAndSet(null) leaves the pool empty, so a concurrent caller allocates its own key
        // instead of refilling this one.
        ClassTripleKey lookupKey = (ClassTripleKey) ((AtomicReference) resourceClassCache.value).getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new ClassTripleKey(modelClass, resourceClass, transcodeClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = resourceClass;
            lookupKey.third = transcodeClass;
        }

        List pathList;
        synchronized ((SimpleMap) resourceClassCache.map) {
            pathList = (List) ((SimpleMap) resourceClassCache.map).get(lookupKey);
        }
        ((AtomicReference) resourceClassCache.value).set(lookupKey);

        // On a miss, collects each resource class that a decoder can produce from any class
        // registered for the model and that a transcoder can convert to transcodeClass; the
        // contains check keeps a class once even when several registered classes lead to it.
        if (pathList == null) {
            ArrayList foundClasses = new ArrayList<>();
            pathList = foundClasses;

            RegistryCache modelClassCache = componentRegistry.modelClassCache;
            ArrayList modelClasses;
            synchronized (modelClassCache) {
                modelClasses = ((LoaderTable) modelClassCache.value).getRegisteredClasses(modelClass);
            }

            for (Class registeredClass : (ArrayList<Class>) modelClasses) {
                for (Class candidate : (ArrayList<Class>) componentRegistry.decoders.getResourceClasses(registeredClass, resourceClass)) {
                    if (!componentRegistry.transcoders.getTranscodeClasses(candidate, transcodeClass).isEmpty()
                            && !foundClasses.contains(candidate)) {
                        foundClasses.add(candidate);
                    }
                }
            }

            RegistryCache cache = componentRegistry.resourceClassCache;
            List unmodifiableList = Collections.unmodifiableList(pathList);
            SimpleMap cacheMap = (SimpleMap) cache.map;
            // Stores an unmodifiable list under a fresh key, because the pooled key was already
            // handed back and the next caller may refill it with other classes.
            synchronized (cacheMap) {
                ((SimpleMap) cache.map).put(new ClassTripleKey(modelClass, resourceClass, transcodeClass), unmodifiableList);
            }
        }

        // An empty list means nothing can be decoded for this request, so the walk is skipped and
        // only the check at the end runs.
        if (!pathList.isEmpty()) {
            while (true) {
                List loaders = modelLoaders;
                // Loaders left from an earlier cache hit are tried first; only when they are used
                // up does the walk move on to the next pair.
                if (loaders != null &&
                        modelLoaderIndex < loaders.size()) {

                    loadData = null;

                    // Stops at the first loader whose load data is non-null and whose data class
                    // has a load path; if every remaining loader fails, the call returns false
                    // with modelLoaderIndex at the end of the list.
                    while (!started &&
                            modelLoaderIndex < modelLoaders.size()) {

                        DataModelLoader loader =
                                (DataModelLoader) modelLoaders.get(modelLoaderIndex++);

                        loadData = loader.buildLoadData(
                                cacheFile,
                                registry.width,
                                registry.height,
                                registry.options
                        );

                        if (loadData != null &&
                                registry.getLoadPath(
                                        loadData.fetcher.getDataClass()) != null) {

                            // Passing this as the callback routes the fetch result to onSuccess or
                            // onError.
                            loadData.fetcher.loadData(
                                    registry.priority,
                                    this);

                            started = true;
                        }
                    }
                    return started;
                }

                // Example with two source keys and three resource classes: the pairs run (0,0),
                // (0,1), (0,2), (1,0), (1,1), (1,2); after that loadPathIndex reaches 3,
                // sourceIndex becomes 2 and the call returns false.
                loadPathIndex++;

                if (loadPathIndex >= pathList.size()) {

                    sourceIndex++;

                    if (sourceIndex >= cacheKeys.size()) {
                        return false;
                    }

                    loadPathIndex = 0;
                }

                Key sourceKey =
                        (Key) cacheKeys.get(sourceIndex);

                Class candidateClass =
                        (Class) pathList.get(loadPathIndex);

                Transformation transformation =
                        registry.getTransformation(candidateClass);

                // The key combines the source key, signature, size, the class's transformation,
                // the class and the options. A hit therefore only matches a resource cached with
                // the same transformation and size.
                currentKey = new DiskResourceKey(
                        registry.glideContext.arrayPool,
                        sourceKey,
                        registry.signature,
                        registry.width,
                        registry.height,
                        transformation,
                        candidateClass,
                        registry.options
                );

                File file = registry.diskCacheProvider.getDiskCache().get(currentKey);
                // On a miss cacheFile becomes null and the loop moves on to the next pair.
                cacheFile = file;

                if (file != null) {

                    currentLoader = sourceKey;

                    // Loaders for the cached file, tried from index 0 on the next pass of the
                    // loop.
                    modelLoaders =
                            registry.glideContext.getRegistry()
                                    .getModelLoaders(file);

                    modelLoaderIndex = 0;
                }
            }
        }
        // When no resource class exists, only a request whose transcode class is File ends by
        // returning false; any other request throws.
        if (!File.class.equals(registry.transcodeClass)) {
            throw new IllegalStateException(
                    "Failed to find any load path from "
                            + registry.model.getClass()
                            + " to "
                            + registry.transcodeClass);
        }
        return false;
    }

    @Override
    public void cancel() {

        // Reads the volatile field once, so the null check and the cancel call act on the same
        // load data.
        LoaderData localLoadData = loadData;

        if (localLoadData != null) {

            localLoadData.fetcher.cancel();
        }
    }
}
