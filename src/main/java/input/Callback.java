package input;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard commits (as InputContentInfo): its uri, description, the link it came from and the platform object. */
public interface Callback {
    Uri getUri();

    ClipDescription getClipDescription();

    Uri getFallbackUri();

    Object getPayload();
}
