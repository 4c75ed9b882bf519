package region.picker;

import android.content.Context;

import com.yingjie.addressselector.core.RegionBean;

import I5.final__2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import app.util2.switch_;

/**
 * Loads the region list from the region.json asset. Read and parse failures end in an empty or
 * partial list instead of an exception.
 */
public abstract class RegionDataLoader {
    public static final final__2 converter = new final__2(3);
    public static final switch_ jsonParser = new switch_();

    // Reads the bundled region.json asset; returns an empty string when it cannot be read.
    public static String readRegionJson(Context context) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = context.getAssets().open("region.json");
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks and writes only the count read each time. A 10000-byte
            // file goes as 4096 + 4096 + 1808.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String str = new String(byteArrayOutputStream.toByteArray());
            try {
                inputStream.close();
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return str;
        } catch (Exception e2) {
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
     * Returns an empty list when the text is not a JSON array. If an element fails to convert, the
     * elements converted before it are kept and the rest are dropped.
     */
    public static ArrayList loadRegions(Context context) {
        ArrayList arrayList = new ArrayList<>();
        try {
            String readRegionJson = readRegionJson(context);
            y2.try__2 jsonArray;
            try {
                y2.else_ element = switch_.catch__3(readRegionJson);
                // A non-array top level throws here and is caught below, leaving jsonArray null.
                if (!(element instanceof y2.try__2)) {
                    throw new IllegalStateException("Not a JSON Array: " + element);
                }
                jsonArray = (y2.try__2) element;
            } catch (Exception e) {
                e.printStackTrace();
                jsonArray = null;
            }
            if (jsonArray == null) {
                return arrayList;
            }
            Iterator it = ((ArrayList) jsonArray.final__3).iterator();
            while (it.hasNext()) {
                Object region = converter.else__2((y2.else_) it.next(), new F2.if__2(RegionBean.class));
                arrayList.add(A2.try__2.class__3(RegionBean.class).cast(region));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
