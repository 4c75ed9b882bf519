package app.util2;

/**
 * Permission helper for Android API 28 and up, which PermissionUtils picks there; it keeps its parent's rules.
 */
public class Api28PermissionHelper extends ClassAction {
}
