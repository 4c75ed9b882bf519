/*
 * Holds a speed setting, 600 by default, and writes it to a JSON object under the key "speed".
 */
package settings;

import config.JsonProvider;
import org.json.JSONObject;

public final class SpeedSettings
        implements JsonProvider {
    public int speed = 600;

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // An exception from put is swallowed, and the object is returned without the key.
            jSONObject.put("speed", this.speed);
        } catch (Exception exception) {
        }
        return jSONObject;
    }
}
