package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard commits (InputContentInfoCompat's impl): where it is, what it is, and the read permission for it. */
public interface InputContentImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object unwrap();

    void requestPermission();
}
