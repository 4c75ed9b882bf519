package transform;

/** A transformation of decoded resources (load.ResourceTransform). */
public interface Transformation extends load.ResourceTransform {
}
