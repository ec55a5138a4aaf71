/*
 * Tests CacheFileLoader against a hand-built registry. The source model loads to a File. Three
 * loaders serve that cached File: one whose Integer data has no decoder, then two whose File data
 * decodes to String. A map stands in for the disk cache, and the tests fill it directly. Callback
 * reports are collected in order so whole sequences can be compared. The tests check three things:
 * fetchers start one loader per startNext call, loading ends when there is no cache hit or load
 * path, and a transformation registered for a supertype changes which cached file is found.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.LoadRegistry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;
import com.bumptech.glide.provider.ResourceDecoderRegistry;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.ModelLoaderRegistry;

import org.junit.Test;

public class CacheFileLoaderTest {
    private static final String MODEL = "https://example.org/cat.png";

    /**
     * The same pool, signature and options go into both the LoadHelper and the expected keys, so a
     * key the test builds equals the key the loader looks up.
     */
    private final LruArrayPool arrayPool = new LruArrayPool();
    private final Options options = new Options();
    private final Key signature = new ObjectKey("v1");
    private final Map<Key, File> diskCache = new HashMap<>();
    /**
     * Transformations are registered by class. Only the supertype test adds one; the other tests
     * leave the map empty.
     */
    private final Map<Class, Transformation> transformations = new HashMap<>();
    private final List<List<Object>> reports = new ArrayList<>();
    // Loaders of the cached file: Integer data has no decoder, so the first has no load path.
    private final FakeLoader noPath = new FakeLoader(Integer.class);
    /**
     * first is used before second because LoaderFactory.build keeps append order.
     */
    private final FakeLoader first = new FakeLoader(File.class);
    private final FakeLoader second = new FakeLoader(File.class);

    /**
     * Each call is recorded as a list tagged "ready" or "failed" with its arguments, so
     * assertEquals checks both order and content.
     */
    private final FetcherCallback callback = new FetcherCallback() {
        @Override
        public void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource source, Key attemptedKey) {
            reports.add(Arrays.asList("ready", sourceKey, data, fetcher, source, attemptedKey));
        }

        @Override
        public void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource source) {
            reports.add(Arrays.asList("failed", attemptedKey, e, fetcher, source));
        }
    };

    /** A load of MODEL (String -> File) decoded File -> String and asked for as transcodeClass. */
    private CacheFileLoader loader(Class transcodeClass) {
        // For a File model, build returns noPath, first and second in that order. All three File
        // entries match, and the String entry does not because String is not assignable from File.
        ModelLoaderRegistry loaders = new ModelLoaderRegistry();
        loaders.append(String.class, File.class, new FakeLoader(File.class));
        loaders.append(File.class, Integer.class, noPath);
        loaders.append(File.class, File.class, first);
        loaders.append(File.class, File.class, second);
        ResourceDecoderRegistry decoders = new ResourceDecoderRegistry();
        // This single decoder gives File data a path to a String resource. Integer data gets none,
        // which is why noPath is passed over.
        decoders.append("all", new ToStringDecoder(), File.class, String.class);
        // The transcoder registry stays empty. A String resource then serves CharSequence, while
        // Integer has no resource class and File ends with startNext returning false.
        LoadRegistry registry = new LoadRegistry(loaders, decoders, new TranscoderRegistry());
        // put throws, so any attempt by the loader to write the cache fails the test. get, delete
        // and clear act on the map.
        DiskCache cache = new DiskCache() {
            @Override
            public File get(Key key) {
                return diskCache.get(key);
            }

            @Override
            public void put(Key key, Writer writer) {
                throw new UnsupportedOperationException("the test fills the map itself");
            }

            @Override
            public void delete(Key key) {
                diskCache.remove(key);
            }

            @Override
            public void clear() {
                diskCache.clear();
            }
        };
        // The width of 100 and height of 50 appear again in cachedKey, and Priority.HIGH is what
        // the fetcher must receive.
        LoadHelper helper = new LoadHelper(new LoadHelper.GlideContext(registry, arrayPool), MODEL, Object.class,
                transcodeClass, signature, 100, 50, options, transformations, () -> cache, Priority.HIGH);
        return new CacheFileLoader(helper, callback);
    }

    /**
     * This key matches a load with no transformation: source key ObjectKey(MODEL), the same
     * signature, a size of 100x50, UnitTransformation and String as the resource class.
     */
    private ResourceCacheKey cachedKey() {
        return new ResourceCacheKey(arrayPool, new ObjectKey(MODEL), signature, 100, 50,
                UnitTransformation.get(), String.class, options);
    }

    @Test
    public void startsTheFetchersOfTheCachedFileOneLoaderPerCall() {
        File cached = new File("cat-100x50");
        diskCache.put(cachedKey(), cached);
        CacheFileLoader loader = loader(CharSequence.class);

        // The first matching loader builds its load data from the cached file and starts its
        // fetcher, with the loader as callback.
        assertTrue(loader.startNext());
        assertSame(cached, first.model);
        assertSame(loader, first.fetcher.callback);
        assertEquals(Priority.HIGH, first.fetcher.priority);
        // noPath is passed over because it has no load path, and second waits until the next call.
        assertNull(noPath.fetcher.callback);
        assertNull(second.fetcher.callback);

        Exception failure = new Exception("unreadable");
        loader.onDataReady("data");
        loader.onLoadFailed(failure);
        // The loader forwards the data with ObjectKey(MODEL) as the source key and the cached key
        // as the attempted key. The data source is reported as RESOURCE_DISK_CACHE even though the
        // fetcher itself returns LOCAL.
        assertEquals(Arrays.asList(
                Arrays.asList("ready", new ObjectKey(MODEL), "data", first.fetcher, DataSource.RESOURCE_DISK_CACHE, cachedKey()),
                Arrays.asList("failed", cachedKey(), failure, first.fetcher, DataSource.RESOURCE_DISK_CACHE)), reports);

        // A second call moves to the next loader, second.
        assertTrue(loader.startNext());
        assertSame(loader, second.fetcher.callback);
        // Cancelling reaches only the current fetcher. With both File loaders used, a further
        // startNext returns false.
        loader.cancel();
        assertTrue(second.fetcher.cancelled);
        assertFalse(first.fetcher.cancelled);
        assertFalse(loader.startNext());
    }

    @Test
    public void endsWithoutACacheHitOrALoadPath() {
        // With nothing in the map there is no hit, and no loader builds load data, so first.model
        // stays null.
        assertFalse(loader(CharSequence.class).startNext());
        assertNull(first.model);

        // No transcoder turns String into Integer, so there is no resource class at all.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> loader(Integer.class).startNext());
        assertTrue(e.getMessage().startsWith("Failed to find any load path"));
        // File as the requested class ends quietly, with false, rather than throwing.
        assertFalse(loader(File.class).startNext());
    }

    @Test
    public void aTransformationOfASupertypeKeysTheCachedFile() {
        // updateDiskCacheKey adds its own bytes, so a key built with this transformation differs
        // from one built with UnitTransformation.
        Transformation<CharSequence> upperCase = new Transformation<CharSequence>() {
            @Override
            public Resource<CharSequence> transform(Context context, Resource<CharSequence> resource, int width, int height) {
                return new SimpleResource<>(resource.get().toString().toUpperCase());
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                messageDigest.update("upperCase".getBytes(CHARSET));
            }
        };
        // The transformation is registered under CharSequence, a supertype of the String resource,
        // and the lookup must still find it.
        transformations.put(CharSequence.class, upperCase);
        File cached = new File("CAT-100x50");
        diskCache.put(new ResourceCacheKey(arrayPool, new ObjectKey(MODEL), signature, 100, 50, upperCase, String.class, options), cached);
        // Both entries exist, so the assertion shows that the transformed key is looked up and the
        // untransformed entry is passed over.
        diskCache.put(cachedKey(), new File("cat-100x50"));

        assertTrue(loader(CharSequence.class).startNext());
        assertSame(cached, first.model);
    }

    private static final class ToStringDecoder implements ResourceDecoder<File, String> {
        @Override
        public boolean handles(File source, Options options) {
            // This decoder accepts every file, so File to String always has a path.
            return true;
        }

        @Override
        public Resource<String> decode(File source, int width, int height, Options options) {
            return new SimpleResource<>(source.getPath());
        }
    }

    private static final class FakeLoader implements ModelLoader<Object, Object> {
        final FakeFetcher fetcher;
        Object model;

        FakeLoader(Class dataClass) {
            fetcher = new FakeFetcher(dataClass);
        }

        @Override
        public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
            // Each loader records the last model it was given, which lets the tests see which
            // cached file was loaded and whether load data was built at all.
            this.model = model;
            return new LoadData<>(new ObjectKey(model), fetcher);
        }

        @Override
        public boolean handles(Object model) {
            // Every loader accepts every model, so getModelLoaders filters nothing out.
            return true;
        }
    }

    private static final class FakeFetcher implements DataFetcher<Object> {
        final Class dataClass;
        Priority priority;
        /**
         * loadData sets priority and callback, cleanup clears callback, and cancel sets cancelled.
         * The tests assert on these fields.
         */
        DataCallback callback;
        boolean cancelled;

        FakeFetcher(Class dataClass) {
            this.dataClass = dataClass;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Object> callback) {
            this.priority = priority;
            this.callback = callback;
        }

        @Override
        public void cleanup() {
            callback = null;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public Class<Object> getDataClass() {
            // The data class reported here decides whether a loader has a load path: Integer has
            // none, and File decodes to String.
            return dataClass;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
