package app.search;

/** A callback of the merged holder with nothing of its own to answer (marks the role). */
public interface SelectionListener {
}
