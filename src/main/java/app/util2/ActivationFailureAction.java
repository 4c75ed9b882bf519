package app.util2;

/**
 * Permission helper for Android API 34 and up, which PermissionUtils picks there; it keeps its parent's rules.
 */
public class ActivationFailureAction extends Api33PermissionHelper {
}
