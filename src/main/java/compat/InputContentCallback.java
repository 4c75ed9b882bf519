/*
 * Setters for a content URI, extras and flags, plus getDescription, which returns a
 * ContentInfoCompat.
 */
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface InputContentCallback {
    ContentInfoCompat getDescription();

    void setContentUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int i);
}
