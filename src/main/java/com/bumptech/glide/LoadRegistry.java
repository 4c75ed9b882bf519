package com.bumptech.glide;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.lookup.ClassTripleEntry;
import app.lookup.ProviderRegistry;
import registry.TranscoderRegistry;
import snackbar.ProviderSpec;

/**
 * What loads can be made of: the model loaders by model class, the decoders by data class
 * (keyClass) and resource class (valueClass), the transcoders, and the cache of the load paths
 * found.
 */
public class LoadRegistry {
    public final ProviderRegistry loadPathCache = new ProviderRegistry();
    public final Pools.Pool listPool = new Pools.SynchronizedPool(20);
    public final TranscoderRegistry transcoderRegistry = new TranscoderRegistry(2);
    public final Map<Class, List> modelLoaders = new LinkedHashMap<>();
    public final List<ClassTripleEntry> decoders = new ArrayList<>();

    /** The model loaders that take this model, in registration order. */
    public List getModelLoaders(Object model) {
        ArrayList result = new ArrayList();
        for (Map.Entry<Class, List> entry : modelLoaders.entrySet()) {
            if (entry.getKey().isInstance(model)) {
                result.addAll(entry.getValue());
            }
        }
        return result;
    }

    /** The decode paths from dataClass over each decodable resource class to transcodeClass. */
    public ArrayList getDecodePaths(Class dataClass, Class resourceClass, Class transcodeClass) {
        LinkedHashMap<Class, ArrayList> decodersByResource = new LinkedHashMap<>();
        for (ClassTripleEntry entry : decoders) {
            if (entry.keyClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.valueClass)) {
                decodersByResource.computeIfAbsent(entry.valueClass, c -> new ArrayList()).add(entry.resolver);
            }
        }
        ArrayList paths = new ArrayList();
        for (Map.Entry<Class, ArrayList> entry : decodersByResource.entrySet()) {
            for (Object target : transcoderRegistry.findTargets(entry.getKey(), transcodeClass)) {
                paths.add(new ProviderSpec(dataClass, entry.getKey(), (Class) target, entry.getValue(),
                        transcoderRegistry.findTranscoder(entry.getKey(), (Class) target), listPool));
            }
        }
        return paths;
    }
}
