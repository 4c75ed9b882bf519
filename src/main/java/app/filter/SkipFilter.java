package app.filter;

import org.json.JSONObject;

import app.gate.RequestGate;

/**
 * Decides from a request's outcome whether the upload client tries the next host.
 */
public interface SkipFilter {
    boolean shouldSkip(RequestGate gate, JSONObject value);
}
