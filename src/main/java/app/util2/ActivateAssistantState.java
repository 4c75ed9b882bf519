package app.util2;

/**
 * Permission helper for Android API 30 and up, which PermissionUtils picks there; it keeps its parent's rules.
 */
public class ActivateAssistantState extends Api29PermissionHelper {
}
