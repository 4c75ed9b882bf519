package config;

import org.json.JSONObject;

/** A settings value kept as JSON in a config store. */
public interface JsonProvider {
    JSONObject toJson();
}
