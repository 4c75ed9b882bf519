package paths;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import compat.HiddenMembers;

/**
 * The roots a FileProvider shares files under (FileProvider's path strategy, parsed from the
 * provider's paths XML and kept private there): authority, and the root directory of each name.
 */
public class PathStrategy {
    public final String authority;
    public final Map<String, File> roots;

    public PathStrategy(String authority, Map<String, File> roots) {
        this.authority = authority;
        this.roots = roots;
    }

    /** The provider's strategy for authority, as FileProvider reads it from the manifest. */
    @SuppressWarnings("unchecked")
    public static PathStrategy of(Context context, String authority) {
        try {
            Method method = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class, int.class);
            method.setAccessible(true);
            Object strategy = method.invoke(null, context, authority, 0);
            return new PathStrategy(authority, (Map<String, File>) HiddenMembers.get(strategy, "mRoots"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority, e);
        }
    }

    /** Whether the file path lies in the root (the root itself or below it). */
    public static boolean belongsToRoot(String filePath, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return filePath.equals(root) || filePath.startsWith(root + '/');
    }
}
