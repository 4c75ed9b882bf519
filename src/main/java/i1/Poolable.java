package i1;

/** An object that a bounded pool hands out again (Glide's Poolable, which Glide keeps package-private). */
public interface Poolable {
}
