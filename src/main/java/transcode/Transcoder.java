package transcode;

/** Turns a resource into another class (transform.Transformer). */
public interface Transcoder extends transform.Transformer {
}
