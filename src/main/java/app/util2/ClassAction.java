package app.util2;

/**
 * Permission helper for Android API 26 and up, which PermissionUtils picks there; it keeps its parent's rules.
 */
public class ClassAction extends ClassActionDetails {
}
