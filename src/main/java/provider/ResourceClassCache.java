package provider;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import util.MultiClassKey;

/**
 * Resource classes found for a (model, resource, transcode) class triple, with a lookup key that
 * callers borrow and give back.
 */
public final class ResourceClassCache {
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class>> classLists = new ArrayMap<>();
}
