package app.filter;

/** Looks at one item of a scan; true keeps it. */
public interface Filter {
    boolean matches(Object item);
}
