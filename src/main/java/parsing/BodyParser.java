package parsing;

import app.filter.SkipFilter;
import app.gate.RequestGate;

import org.json.JSONObject;

/** The retry rule of the requests that assemble an uploaded file: ask another host while it failed. */
public class BodyParser implements SkipFilter {
    public final int kind;

    public BodyParser(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldSkip(RequestGate gate, JSONObject value) {
        return !gate.isOpen();
    }
}
