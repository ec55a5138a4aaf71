/*
 * Holds the inputs of one load and answers the lookups made while trying caches and sources. Those
 * lookups are which cache keys the model yields, which transformation applies to a resource class,
 * and which decode paths lead from a data class to the transcode class. Every lookup goes through
 * glideContext.registry. Width, height and options are fixed at construction and passed to each
 * model loader, so the keys match that size and those options. getCacheKeys builds its list on the
 * first call and returns that same list afterwards.
 */
package app.cache;

import com.bumptech.glide.Priority;
import com.bumptech.glide.LoadRegistry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;
import java.util.Map;

/**
 * What one load asks for: the model, the resource and transcode classes, the size and options, and
 * where its registry, transformations and disk cache come from.
 */
public final class LoadHelper {
    public final GlideContext glideContext;
    public final Object model;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final Key signature;
    public final int width;
    public final int height;
    public final Options options;
    public final DiskCacheProvider diskCacheProvider;
    public final Priority priority;
    private final Map<Class, Transformation> transformations;
    /**
     * Null until the first getCacheKeys call, then the list that every later call returns without
     * rebuilding it.
     */
    private ArrayList cacheKeys;

    public LoadHelper(GlideContext glideContext, Object model, Class resourceClass, Class transcodeClass,
                      Key signature, int width, int height, Options options,
                      Map<Class, Transformation> transformations, DiskCacheProvider diskCacheProvider,
                      Priority priority) {
        this.glideContext = glideContext;
        this.model = model;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.options = options;
        this.transformations = transformations;
        this.diskCacheProvider = diskCacheProvider;
        this.priority = priority;
    }

    /** The source and alternate keys of the model's load data, without duplicates, built once. */
    public ArrayList getCacheKeys() {
        // Built lazily because it asks each model loader for the model to build load data. The
        // same list object is handed out each time, so a caller that changes it changes it for all
        // callers.
        if (cacheKeys == null) {
            cacheKeys = new ArrayList();
            for (ModelLoader loader : glideContext.registry.modelLoaderRegistry.getModelLoaders(model)) {
                ModelLoader.LoadData data = loader.buildLoadData(model, width, height, options);
                // A loader may return null for this model, size and options, and then adds no
                // keys.
                if (data == null) continue;
                // contains uses equals, so a key shared by two loaders, or given as both source
                // and alternate key, is kept once, at its first position. For example, loaders
                // yielding [A, B] and [B, C] give [A, B, C].
                if (!cacheKeys.contains(data.sourceKey)) cacheKeys.add(data.sourceKey);
                for (Object key : data.alternateKeys) {
                    if (!cacheKeys.contains(key)) cacheKeys.add(key);
                }
            }
        }
        return cacheKeys;
    }

    public Transformation getTransformation(Class resourceClass) {
        Transformation transformation = transformations.get(resourceClass);
        // As in Glide, a transformation registered for a supertype applies too.
        if (transformation == null) {
            // With no exact entry, the first entry in the map's iteration order whose key is a
            // supertype or interface of resourceClass wins. If several match, the map's order
            // decides.
            for (Map.Entry<Class, Transformation> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    transformation = entry.getValue();
                    break;
                }
            }
        }
        // Never returns null. With no match, the unit transformation is returned, which leaves a
        // resource unchanged.
        return transformation != null ? transformation : UnitTransformation.get();
    }

    /**
     * The decode paths from this data class through the registry's decoders and transcoders to the
     * transcode class, or null if there are none.
     */
    public LoadPath getLoadPath(Class dataClass) {
        LoadRegistry registry = glideContext.registry;
        ArrayList<DecodePath> decodePaths = new ArrayList<>();
        // One DecodePath is added for each resource class a decoder makes from dataClass, times
        // each class a transcoder turns it into. For example, two decodable classes with one
        // transcode each give two paths.
        for (Object decoded : registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
            for (Object transcoded : registry.transcoderRegistry.getTranscodeClasses((Class) decoded, transcodeClass)) {
                decodePaths.add(new DecodePath(dataClass, (Class) decoded, (Class) transcoded,
                        registry.decoderRegistry.getDecoders(dataClass, (Class) decoded),
                        registry.transcoderRegistry.get((Class) decoded, (Class) transcoded), FactoryPools.threadSafeList()));
            }
        }
        // Callers must check for null before decoding, since no decoder and transcoder chain means
        // no path.
        return decodePaths.isEmpty() ? null
                : new LoadPath(dataClass, resourceClass, transcodeClass, decodePaths, FactoryPools.threadSafeList());
    }

    /**
     * Pairs the registry used by every lookup above with an array pool.
     */
    public static final class GlideContext {
        public final LoadRegistry registry;
        public final ArrayPool arrayPool;

        public GlideContext(LoadRegistry registry, ArrayPool arrayPool) {
            this.registry = registry;
            this.arrayPool = arrayPool;
        }
    }

    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }
}
