package app.actions;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A list of resolver servers of the server config ({"ips": [...], "override_default": bool}):
 * present when it replaces the default list.
 */
public class ClassActionDetails {
    public boolean present;
    public Object items;

    public ClassActionDetails(JSONObject json) {
        if (json == null) {
            return;
        }
        present = json.optBoolean("override_default");
        JSONArray ips = json.optJSONArray("ips");
        String[] list = new String[ips == null ? 0 : ips.length()];
        for (int i = 0; i < list.length; i++) {
            list[i] = ips.optString(i);
        }
        items = list;
    }
}
