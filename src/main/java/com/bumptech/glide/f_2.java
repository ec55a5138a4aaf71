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
public final class f_2 {
    public final ModelLoaderRegistry a;
    public final ResourceDecoderRegistry c;
    public final TranscoderRegistry f;
    public final ResourceClassCache h = new ResourceClassCache();

    public f_2(ModelLoaderRegistry modelLoaders, ResourceDecoderRegistry decoders, TranscoderRegistry transcoders) {
        this.a = modelLoaders;
        this.c = decoders;
        this.f = transcoders;
    }

    /** The model loaders that handle this (cached) file. */
    public List f(File file) {
        return a.getModelLoaders(file);
    }
}
