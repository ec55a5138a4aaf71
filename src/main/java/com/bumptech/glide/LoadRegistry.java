package com.bumptech.glide;

import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;
import com.bumptech.glide.provider.ResourceDecoderRegistry;

import java.io.File;
import java.util.List;

import model.ModelLoaderRegistry;
import provider.ResourceClassCache;

/**
 * The registry of a load: its model loaders, decoders and transcoders, and the resource classes
 * found for them so far.
 */
public final class LoadRegistry {
    public final ModelLoaderRegistry modelLoaderRegistry;
    public final ResourceDecoderRegistry decoderRegistry;
    public final TranscoderRegistry transcoderRegistry;
    public final ResourceClassCache resourceClassCache = new ResourceClassCache();

    public LoadRegistry(ModelLoaderRegistry modelLoaders, ResourceDecoderRegistry decoders, TranscoderRegistry transcoders) {
        this.modelLoaderRegistry = modelLoaders;
        this.decoderRegistry = decoders;
        this.transcoderRegistry = transcoders;
    }

    /** The model loaders that handle this (cached) file. */
    public List getModelLoaders(File file) {
        return modelLoaderRegistry.getModelLoaders(file);
    }
}
