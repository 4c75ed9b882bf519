package app.widget;

/** Told which choice a prompt ended with (1 the positive one) and its text. */
public interface ChoiceListener {
    void onPermissionResult(int choice, String text);
}
