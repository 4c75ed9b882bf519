package install;

/**
 * Told when the install-attribution parameters have been read and stored; the result text is
 * empty on every path.
 */
public interface InstallCallback {
    void onResult(String result);
}
