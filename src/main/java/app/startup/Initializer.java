/*
 * Contract for startup components: classes listed by dependencies are built first, then create
 * receives the application context.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List dependencies();
}
