package accessibility;

import android.view.View;

/**
 * An accessibility action's command (AccessibilityViewCommand, whose arguments these commands do not
 * read): true when the action was handled.
 */
public interface ViewCommand {
    boolean perform(View view);
}
