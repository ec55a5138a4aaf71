package model;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The model loaders of a registry, each registered for a model class and the data class it loads.
 */
public final class ModelLoaderRegistry {
    public final LoaderFactory loaderFactory = new LoaderFactory();

    public void append(Class modelClass, Class dataClass, ModelLoader loader) {
        loaderFactory.append(modelClass, dataClass, loader);
    }

    /** The loaders registered for the model's class that handle this model. */
    public List<ModelLoader> getModelLoaders(Object model) {
        ArrayList<ModelLoader> loaders = new ArrayList<>();
        for (ModelLoader loader : loaderFactory.build(model.getClass())) {
            if (loader.handles(model)) loaders.add(loader);
        }
        return loaders;
    }

    public static final class LoaderFactory {
        private final ArrayList<Entry> entries = new ArrayList<>();

        synchronized void append(Class modelClass, Class dataClass, ModelLoader loader) {
            entries.add(new Entry(modelClass, dataClass, loader));
        }

        synchronized ArrayList<ModelLoader> build(Class modelClass) {
            ArrayList<ModelLoader> loaders = new ArrayList<>();
            for (Entry entry : entries) {
                if (entry.modelClass.isAssignableFrom(modelClass)) loaders.add(entry.loader);
            }
            return loaders;
        }

        /** The data classes, without duplicates, of the loaders registered for this model class. */
        public synchronized ArrayList getDataClasses(Class modelClass) {
            ArrayList dataClasses = new ArrayList();
            for (Entry entry : entries) {
                if (entry.modelClass.isAssignableFrom(modelClass) && !dataClasses.contains(entry.dataClass)) {
                    dataClasses.add(entry.dataClass);
                }
            }
            return dataClasses;
        }
    }

    private static final class Entry {
        final Class modelClass;
        final Class dataClass;
        final ModelLoader loader;

        Entry(Class modelClass, Class dataClass, ModelLoader loader) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.loader = loader;
        }
    }
}
