/*
 * Reads a content provider's file-paths XML into a map from each entry's name to a canonical root
 * directory, and tests whether a path lies under a root. The of method finds the provider by
 * authority, walks every start tag, maps each known tag name to a base directory and appends the
 * optional path attribute. Unknown tags are skipped. belongsToRoot compares plain strings and does
 * not resolve the paths itself.
 */
package paths;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The roots a FileProvider shares files under (its path strategy, which FileProvider keeps
 * private): authority, and the root directory of each name, read from the provider's paths XML.
 */
public class PathStrategy {
    public final String authority;
    public final Map<String, File> roots;

    public PathStrategy(String authority, Map<String, File> roots) {
        this.authority = authority;
        this.roots = roots;
    }

    /** The provider's strategy for authority, from the paths XML its manifest entry names. */
    public static PathStrategy of(Context context, String authority) {
        PackageManager packageManager = context.getPackageManager();
        // GET_META_DATA is needed so that loadXmlMetaData below can see the provider's meta-data.
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        Map<String, File> roots = new HashMap<>();
        try (XmlResourceParser in = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                // Only start tags are looked at. End tags, text and tags with no known base, such
                // as the enclosing paths element, give null and are ignored.
                File base = type == XmlPullParser.START_TAG ? baseOf(context, in.getName()) : null;
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    // The root is canonicalized, which resolves links and dot-dot parts, so later
                    // prefix checks compare real locations. When two entries share a name, the
                    // later one wins.
                    roots.put(in.getAttributeValue(null, "name"), (path == null ? base : new File(base, path)).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return new PathStrategy(authority, roots);
    }

    private static File baseOf(Context context, String tag) {
        File[] dirs;
        switch (tag) {
            case "root-path":
                return new File("/");
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path":
                dirs = ContextCompat.getExternalFilesDirs(context, null);
                break;
            case "external-cache-path":
                dirs = ContextCompat.getExternalCacheDirs(context);
                break;
            case "external-media-path":
                dirs = context.getExternalMediaDirs();
                break;
            default:
                return null;
        }
        // The external variants return one directory per storage volume. Only the first, the
        // primary volume, is used, and an empty array means the tag is skipped.
        return dirs.length > 0 ? dirs[0] : null;
    }

    /** Whether the file path lies in the root (the root itself or below it). */
    public static boolean belongsToRoot(String filePath, String rootPath) {
        // Trimming one trailing slash makes the root /data/x/ match the same way as /data/x.
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        // Appending a slash stops a sibling that shares the prefix from matching: root /a/b
        // accepts /a/b/c but not /a/bc.
        return filePath.equals(root) || filePath.startsWith(root + '/');
    }
}
