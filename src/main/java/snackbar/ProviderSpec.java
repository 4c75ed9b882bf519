package snackbar;

import java.util.List;

import transform.Transformer;

/** One way to decode: data class, the decoders to its resource class, the transcoder to the target class. */
public final class ProviderSpec {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final Transformer transcoder;
    public final Object listPool;

    public ProviderSpec(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Transformer transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
