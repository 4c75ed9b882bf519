package app.util2;

/**
 * Permission helper for Android API 29 and up, which PermissionUtils picks there; it keeps its parent's rules.
 */
public class Api29PermissionHelper extends Api28PermissionHelper {
}
