package app.widget;

import com.shawnlin.numberpicker.NumberPicker;

import app.assistant.ActivateAssistantState;
import app.assistant.StateOwner;
import app.assistant.TaskHost;
import app.state.StateHolder;
import app.util.Checks;

/**
 * Runnable that passes a boolean state to its target; {@code type} selects the kind of target.
 */
public final class DelayedTask implements Runnable {

    /**
     * type 0 expects a NumberPicker, type 1 a StateOwner and any other value a TaskHost. A
     * mismatched target fails with a cast error in run.
     */
    public final Object target;
    public final int type;

    /**
     * The state passed to the target.
     */
    public boolean state;

    /**
     * Constructor for a task that repeats on the given picker.
     *
     * @param target the picker
     */
    public DelayedTask(NumberPicker target) {
        // This constructor leaves state false.
        this.type = 0;
        this.target = target;
    }

    /**
     * Constructor
     *
     * @param target the target object
     * @param state  the boolean state
     * @param type   the kind of target
     */
    public DelayedTask(Object target, boolean state, int type) {
        this.type = type;

        this.target = target;

        this.state = state;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 1: {
                StateOwner owner = ((StateOwner) this.target);

                Checks.verify();

                StateHolder holder = owner.state;
                boolean previous = holder.value;
                // The value is always written, but the listener hears only real changes.
                holder.value = this.state;

                // Notify only when the value changed.
                if (previous != this.state) {
                    ((ActivateAssistantState) holder.target).onStateChanged(this.state);
                }

                return;
            }

            case 0: {
                NumberPicker clazz = ((NumberPicker) this.target);

                clazz.smoothScroll(this.state, 1);

                // Re-post the task after the picker's delay.
                // (its default long-press update interval: the picker has no getter for it)
                clazz.postDelayed(this, 300L);
                return;
            }

            default: {
                TaskHost clazz = ((TaskHost) this.target);
                // Pass the state on.
                clazz.handler.handle(this.state);
            }
        }
    }
}
