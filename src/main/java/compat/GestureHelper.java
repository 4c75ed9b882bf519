/*
 * Builds one GestureDetector that feeds the given listener, passing a null handler; callers use
 * the public detector field directly.
 */
package compat;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHelper 
{
    public final GestureDetector detector;

    public GestureHelper(Context context,
                                      GestureDetector.OnGestureListener listener) 
    {
        detector =
                new GestureDetector(context, listener,null);
    }
}
