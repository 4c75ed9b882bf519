package app.edit;

import android.text.Editable;

/**
 * The editable factory an emoji edit field installs (emoji2's EmojiEditableFactory): one shared
 * instance, made under lock; watcherClass is the layout change watcher the factory keeps spans
 * ordered against, when the platform has it.
 */
public class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(source);
    }
}
