package emoji;

import android.content.Context;

/** Loads the default emoji font in the background (EmojiCompatInitializer's loader): the context it loads for. */
public class EmojiFontLoader {
    public final Context context;

    public EmojiFontLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
