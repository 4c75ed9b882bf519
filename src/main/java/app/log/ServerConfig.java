package app.log;

import app.databinding.DelayedTaskQueue;

import config.JsonProvider;

import org.json.JSONObject;

/**
 * The upload client's server config (GET /v1/sdk/config): when it was fetched (seconds) and for
 * how long it holds, its DNS and region cache switches and its network-check settings, and the
 * body it was read from, which is what the config cache keeps.
 */
public class ServerConfig implements JsonProvider {
    public long timestamp;
    public long ttl;
    public JSONObject json;
    public DnsConfig dns;
    public RegionConfig region;
    public DelayedTaskQueue connectionCheck;

    public ServerConfig() {
    }

    /** Back from the config cache: the times of the body kept there. */
    public ServerConfig(JSONObject json) {
        this.json = json;
        this.ttl = json.optLong("ttl", 300L);
        this.timestamp = json.optLong("timestamp");
    }

    @Override
    public JSONObject toJson() {
        return json;
    }
}
