/*
 * Keeps values of one type by key in a concurrent map and mirrors them to a JSON file so they
 * survive a restart. The constructor fixes the file path and loads it at once. put adds a value
 * and, when persist is set, rewrites the whole file from the map. Loading rebuilds each stored
 * object through the type's JSONObject constructor.
 */
package app.config;

import android.content.Context;

import app.callback.CacheFile;

import com.ixtalio.qzhuli.App;

import config.JsonProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * A config cache of the upload client: values of one type by key (values; providers is the same
 * map under the name the config manager reads), kept as their JSON in a file under the app's files
 * so they survive a restart, where they come back through the type's JSONObject constructor.
 */
public class Config {
    public final Map values = new ConcurrentHashMap();
    /**
     * The same map object as values, so a put under either name is seen by both.
     */
    public final Map providers = values;
    public final CacheFile cacheFile;
    private final Class type;

    public Config(String version, Class type, int mode) {
        this.type = type;
        Context context = App.instance;
        File dir = new File(context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir")), "upload_config");
        // Example: type ProfileBean and version "v2" give upload_config/ProfileBean_v2.json under
        // the files directory, or under the temp directory when App.instance is null.
        this.cacheFile = new CacheFile(new File(dir, type.getSimpleName() + "_" + version + ".json").getPath());
        load();
    }

    public void put(String key, Object value, boolean persist) {
        values.put(key, value);
        if (persist) {
            save();
        }
    }

    private synchronized void load() {
        File file = new File(cacheFile.path);
        if (!file.isFile()) {
            return;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            // read returns -1 on an empty file, and Math.max keeps the string length at zero.
            JSONObject stored = new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
            for (Iterator keys = stored.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                // The type needs a public constructor taking a JSONObject; entries put before a
                // failure stay in the map.
                values.put(key, type.getConstructor(JSONObject.class).newInstance(stored.getJSONObject(key)));
            }
        } catch (Exception e) {
            // On any read, parse or construct failure the file goes to CacheFile.delete.
            CacheFile.delete(file);
        }
    }

    private synchronized void save() {
        try {
            JSONObject stored = new JSONObject();
            for (Object entry : values.entrySet()) {
                Map.Entry item = (Map.Entry) entry;
                // Values that are not JsonProvider, or whose JSON is null, stay in memory only.
                if (item.getValue() instanceof JsonProvider && ((JsonProvider) item.getValue()).toJson() != null) {
                    stored.put((String) item.getKey(), ((JsonProvider) item.getValue()).toJson());
                }
            }
            File file = new File(cacheFile.path);
            // The directory may not exist yet on the first save.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(stored.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
