package compat;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content handed to a view (ContentInfoCompat.BuilderCompat). */
public interface ContentInfoBuilder {
    void setUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    ContentInfoCompat build();
}
