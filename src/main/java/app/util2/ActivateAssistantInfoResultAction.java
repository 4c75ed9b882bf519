package app.util2;

/**
 * Permission helper for Android API 31 and up, which PermissionUtils picks there; it keeps its parent's rules.
 */
public class ActivateAssistantInfoResultAction extends ActivateAssistantState {
}
