/*
 * Identifies a decoded and transformed resource in the disk cache by its source key, signature,
 * size, transformation, resource class and options. equals and hashCode use those same seven
 * fields, so keys built from identical inputs match in maps. updateDiskCacheKey feeds the same
 * fields into a digest. The array pool only lends a scratch buffer and is not part of the
 * identity.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * Disk cache key of a decoded and transformed resource.
 */
public final class ResourceCacheKey implements Key {
    private final ArrayPool arrayPool;
    private final Key sourceKey;
    private final Key signature;
    private final int width;
    private final int height;
    private final Transformation transformation;
    private final Class resourceClass;
    private final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
                            Transformation transformation, Class resourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKey)) return false;
        ResourceCacheKey other = (ResourceCacheKey) o;
        // transformation may be null and is compared with Objects.equals. The other fields are
        // called on directly, so this key's must be non-null.
        return width == other.width && height == other.height
                && sourceKey.equals(other.sourceKey) && signature.equals(other.signature)
                && Objects.equals(transformation, other.transformation)
                && resourceClass.equals(other.resourceClass) && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceKey, signature, width, height, transformation, resourceClass, options);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Borrows 8 bytes, 4 for width and 4 for height, written big-endian. For example, 100 x 50
        // gives 00 00 00 64 00 00 00 32.
        byte[] size = (byte[]) arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(size).putInt(width).putInt(height);
        // The update order fixes the digest. Reordering these steps changes every key, so entries
        // written earlier would no longer be found.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(size);
        // With no transformation, nothing is added at this step.
        if (transformation != null) transformation.updateDiskCacheKey(messageDigest);
        options.updateDiskCacheKey(messageDigest);
        messageDigest.update(resourceClass.getName().getBytes(CHARSET));
        // The buffer goes back to the pool only after the digest has read it.
        arrayPool.put(size);
    }
}
