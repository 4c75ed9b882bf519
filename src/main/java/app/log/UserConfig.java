package app.log;

import config.JsonProvider;

import org.json.JSONObject;

/**
 * The upload client's user config (GET /v1/sdk/config/user): when it was fetched (seconds), for how
 * long it holds, and its two switches (null: not given).
 */
public class UserConfig implements JsonProvider {
    public long timestamp;
    public long ttl;
    public Boolean enabledFlag;
    public Boolean secondaryFlag;
    public JSONObject json;

    public UserConfig(JSONObject json) {
        this.json = json;
        this.ttl = Math.max(10L, json.optLong("ttl", 300L));
        this.timestamp = json.optLong("timestamp");
        JSONObject http3 = json.optJSONObject("http3");
        if (http3 != null && http3.has("enabled")) {
            enabledFlag = http3.optBoolean("enabled");
        }
        JSONObject check = json.optJSONObject("network_check");
        if (check != null && check.has("enabled")) {
            secondaryFlag = check.optBoolean("enabled");
        }
    }

    @Override
    public JSONObject toJson() {
        return json;
    }
}
