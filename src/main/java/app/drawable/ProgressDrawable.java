package app.drawable;

import android.graphics.drawable.Drawable;

/** A drawable that animates while running (a progress indicator); a runnable starts it and redraws. */
public abstract class ProgressDrawable extends Drawable {
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
