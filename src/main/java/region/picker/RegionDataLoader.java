/*
 * Loads the region tree from the app's region.json asset into a list of RegionBean objects for the
 * picker. readRegionJson turns the asset into one string. loadRegions parses that string as a JSON
 * array and converts each element with a shared Gson instance. Exceptions are printed and turned
 * into empty or partial results, so an unreadable or malformed asset yields a short list rather
 * than a thrown exception.
 */
package region.picker;

import android.content.Context;

import com.yingjie.addressselector.core.RegionBean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.JsonParser;

public abstract class RegionDataLoader {
    /**
     * One Gson instance shared by every conversion in loadRegions.
     */
    public static final Gson converter = new Gson();
    public static final JsonParser jsonParser = new JsonParser();

    // Reads the bundled region.json asset; returns an empty string when it cannot be read.
    public static String readRegionJson(Context context) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        // Copies the stream with at most 4096 bytes per read until read returns -1. A 10000-byte
        // asset therefore takes at least three reads.
        try {
            inputStream = context.getAssets().open("region.json");
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            // Decodes with the platform default charset, since none is passed.
            String str = new String(byteArrayOutputStream.toByteArray());
            try {
                inputStream.close();
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return str;
        } catch (Exception e2) {
            // Any Exception, including a missing asset, closes whatever was opened and returns an
            // empty string.
            e2.printStackTrace();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            return "";
        } catch (Throwable th) {
            // Errors and other throwables that are not Exceptions still close the streams, then
            // propagate to the caller.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            throw th;
        }
    }

    /**
     * Returns a new list even on failure. If one element fails to convert, the elements converted
     * before it stay in the list and the rest are dropped.
     */
    public static ArrayList loadRegions(Context context) {
        ArrayList arrayList = new ArrayList<>();
        try {
            String readRegionJson = readRegionJson(context);
            JsonArray jsonArray;
            try {
                // A parse failure, or a top-level value other than an array, is caught below and
                // ends with an empty list.
                JsonElement element = JsonParser.parseString(readRegionJson);
                if (!(element instanceof JsonArray)) {
                    throw new IllegalStateException("Not a JSON Array: " + element);
                }
                jsonArray = (JsonArray) element;
            } catch (Exception e) {
                e.printStackTrace();
                jsonArray = null;
            }
            if (jsonArray == null) {
                return arrayList;
            }
            Iterator it = jsonArray.iterator();
            while (it.hasNext()) {
                // Each element is bound to RegionBean by reflection. Primitives.wrap leaves a
                // non-primitive class unchanged, so the next line is a checked cast to RegionBean.
                Object region = converter.fromJson((JsonElement) it.next(), TypeToken.get(RegionBean.class));
                arrayList.add(Primitives.wrap(RegionBean.class).cast(region));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
