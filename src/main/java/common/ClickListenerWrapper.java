package common;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A click listener that runs a Kotlin function. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Function0 function;

    public ClickListenerWrapper(Function0 function) {
        this.function = function;
    }

    @Override
    public void onClick(View view) {
        function.invoke();
    }
}
