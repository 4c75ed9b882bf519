package app.permission;

/**
 * Title and message of the note shown with a permission request (DelayedTaskQueue carries it).
 */
public final class PermissionDialogConfig {
    public static final PermissionDialogConfig DEFAULT = new PermissionDialogConfig();

    public String title;
    public String message;
}
