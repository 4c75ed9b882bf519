package transcode;

import transform.ByteBufferTransformer;

/** The transcoder that hands the resource on as it is. */
public final class IdentityTranscoder {
    public static final Transcoder IDENTITY = ByteBufferTransformer.IDENTITY::transform;
}
