package cache;

import app.filter.SkipFilter;
import app.gate.RequestGate;
import app.response.ResponseInfo;

import org.json.JSONObject;

/** Decides from an answer whether the upload client asks again (on another host). */
public interface RefreshPolicy extends SkipFilter {
    boolean needsRefresh(ResponseInfo info, JSONObject body);

    @Override
    default boolean shouldSkip(RequestGate gate, JSONObject value) {
        return needsRefresh((ResponseInfo) gate, value);
    }
}
