/*
 * Adapts the platform InputContentInfo to InputContentImpl: the constructor builds one
 * InputContentInfo from the three values, and every getter, unwrap and requestPermission act on
 * that single held object.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Keyboard content backed by the platform InputContentInfo (API 25+). */
public class PlatformInputContent implements InputContentImpl {
    public final InputContentInfo info;

    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public Object unwrap() {
        // Hands back the held platform object itself, for callers that pass it to platform APIs.
        return info;
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }
}
