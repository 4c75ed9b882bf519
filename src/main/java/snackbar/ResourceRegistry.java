/*
 * Holds the settings for one load and uses the load context's registry to resolve what the load
 * needs: model loaders for the model, the distinct cache keys those loaders produce, a load path
 * for a data class, a transformation for a resource class and an encoder for a source object.
 * buildModelLoaders and getFetchers each fill their list once, guarded by a flag, and return that
 * same list afterwards; getFetchers builds on buildModelLoaders. The methods read public fields
 * such as loadContext, model and the size values, which are set outside this class.
 */
package snackbar;

import registry.TranscoderRegistry;

import image.decode.IdentityTransform;

import load.CacheKey;
import load.Frame;
import load.ResolvedProvider;
import load.ResourceTransform;

import loader.Handle;
import loader.LoadEntry;

import app.lookup.ProviderRegistry;
import app.lookup.TypedHandlerEntry;

import util.ClassTripleKey;
import util.DiskCacheProvider;
import util.TransformationMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResourceRegistry {
    /**
     * Load data built from the model, filled once by buildModelLoaders.
     */
    public final ArrayList fetchers = new ArrayList();
    /**
     * Distinct source and alternate keys, filled once by getFetchers.
     */
    public final ArrayList loadPaths = new ArrayList();
    public Class dataClass;
    public Object model;
    public CacheKey decodeKey;
    public int transformation;
    public com.bumptech.glide.LoadContext loadContext;
    public int width;
    public boolean isResourceSet;
    public Frame resourceClass;
    public boolean isBuilt;
    public boolean isFetchersBuilt;
    public TransformationMap transformations;
    public Class resourceEncoderRegistry;
    public com.bumptech.glide.Priority throwOnMissing;
    public DiskCacheProvider diskCacheProvider;
    public boolean cacheable;
    public EngineState engineState;

    /**
     * Looks for an exact class match first, then takes the first registered key class that the
     * given class is assignable to, in the map's iteration order.
     */
    public final ResourceTransform getTransformation(Class cls) {
        ResourceTransform transformation = (ResourceTransform) this.transformations.get(cls);
        if (transformation == null) {
            Iterator it = this.transformations.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    transformation = null;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (((Class) entry.getKey()).isAssignableFrom(cls)) {
                    transformation = (ResourceTransform) entry.getValue();
                    break;
                }
            }
        }
        // With no match, an empty map combined with isResourceSet throws; in every other case the
        // identity transform is used, including a non-empty map that has no matching entry.
        if (transformation == null) {
            if (this.transformations.isEmpty() && this.isResourceSet) {
                throw new IllegalArgumentException("Missing transformation for " + cls + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
            }
            transformation = IdentityTransform.instance;
        }
        return transformation;
    }

    public final ArrayList buildModelLoaders() {
        int i = 0;
        // Once the flag is set, later calls return the cached list even if the model has changed
        // since.
        if (!this.isBuilt) {
            this.isBuilt = true;
            this.fetchers.clear();
            List modelLoaders = this.loadContext.getRegistry().getModelLoaders(this.model);
            int size = modelLoaders.size();
            while (i < size) {
                LoadEntry buildLoadData = ((Handle) modelLoaders.get(i)).buildLoadData(this.model, this.transformation, this.width, this.resourceClass);
                // Loaders that decline the model return null and are skipped.
                if (buildLoadData != null) {
                    this.fetchers.add(buildLoadData);
                }
                i++;
            }
        }
        return this.fetchers;
    }

    public final ArrayList getFetchers() {
        int i = 0;
        if (!this.isFetchersBuilt) {
            this.isFetchersBuilt = true;
            this.loadPaths.clear();
            List buildModelLoaders = buildModelLoaders();
            int size = buildModelLoaders.size();
            while (i < size) {
                LoadEntry loadData = (LoadEntry) buildModelLoaders.get(i);
                // contains keeps insertion order and drops duplicates; for example, loaders with
                // source A, then source A plus alternate B, give the list [A, B].
                if (!this.loadPaths.contains(loadData.sourceKey)) {
                    this.loadPaths.add(loadData.sourceKey);
                }
                for (int i2 = 0; i2 < loadData.alternateKeys.size(); i2++) {
                    if (!this.loadPaths.contains(loadData.alternateKeys.get(i2))) {
                        this.loadPaths.add(loadData.alternateKeys.get(i2));
                    }
                }
                i++;
            }
        }
        return this.loadPaths;
    }

    /**
     * Finds the cached load path for the triple of the given class, dataClass and
     * resourceEncoderRegistry, and builds and registers one on a miss.
     */
    public final ProviderDescriptor getLoadPath(Class cls) {
        ProviderDescriptor providerDescriptor = null;
        com.bumptech.glide.LoadRegistry registry = this.loadContext.getRegistry();
        Class cls2 = this.dataClass;
        Class cls3 = this.resourceEncoderRegistry;
        ProviderRegistry providerRegistry = registry.loadPathCache;
        // A single spare key object is taken from the registry for the lookup and put back
        // afterwards; when none is available, a fresh one is created.
        ClassTripleKey classTripleKey = (ClassTripleKey) providerRegistry.currentProvider.getAndSet(null);
        if (classTripleKey == null) {
            classTripleKey = new ClassTripleKey();
        }
        classTripleKey.modelClass = cls;
        classTripleKey.dataClass = cls2;
        classTripleKey.resourceClass = cls3;
        ProviderDescriptor cached;
        synchronized (providerRegistry.lookupTable) {
            cached = (ProviderDescriptor) providerRegistry.lookupTable.get(classTripleKey);
        }
        // The key is returned to the registry before the result is used, and register below
        // receives the classes rather than this key object.
        providerRegistry.currentProvider.set(classTripleKey);
        // The default provider marks a combination already known to have no load path
        if (!ProviderRegistry.defaultProvider.equals(cached)) {
            if (cached == null) {
                // With no decode paths, providerDescriptor stays null and that null is still
                // registered for the triple.
                ArrayList loadPaths = registry.getDecodePaths(cls, cls2, cls3);
                if (!loadPaths.isEmpty()) {
                    providerDescriptor = new ProviderDescriptor(cls, cls2, cls3, loadPaths, registry.listPool);
                }
                registry.loadPathCache.register(cls, cls2, cls3, providerDescriptor);
            } else {
                providerDescriptor = cached;
            }
        }
        return providerDescriptor;
    }

    /**
     * Returns the handler of the first transcoder entry whose target class accepts the object's
     * class, scanning the entries in list order under the registry's lock, and throws if none
     * matches.
     */
    public final ResolvedProvider getSourceEncoder(Object obj) {
        ResolvedProvider resolvedProvider = null;
        TranscoderRegistry transcoderRegistry = this.loadContext.getRegistry().transcoderRegistry;
        Class cls = obj.getClass();
        synchronized (transcoderRegistry) {
            Iterator it = transcoderRegistry.entries.iterator();
            while (it.hasNext()) {
                TypedHandlerEntry typedHandlerEntry = (TypedHandlerEntry) it.next();
                if (typedHandlerEntry.targetClass.isAssignableFrom(cls)) {
                    resolvedProvider = typedHandlerEntry.handler;
                    break;
                }
            }
        }
        if (resolvedProvider != null) {
            return resolvedProvider;
        }
        throw new com.bumptech.glide.Registry.NoSourceEncoderAvailableException(obj.getClass());
    }
}
