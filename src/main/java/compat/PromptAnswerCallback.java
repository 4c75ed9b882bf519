package compat;

/**
 * The answer of one of the app's two-button prompts (the build had moved the interface into
 * com.google.android.material.textfield): onAnswer gets choice 1 for the positive button, and
 * label the text the prompt returns with it.
 */
public interface PromptAnswerCallback {
    void onAnswer(int choice, String label);
}
