package coordination;

/** A parameter type of UpdateHelper's kind-28 constructor, which nothing builds; no member of it is used. */
public final class Coordinator {
}
