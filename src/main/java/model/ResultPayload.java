package model;

/** The value a result consumer of the camera engine is handed. */
public final class ResultPayload {
}
