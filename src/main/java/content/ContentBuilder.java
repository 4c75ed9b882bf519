package content;

import compat.ContentInfoBuilder;
import compat.ContentInfoCompat;

/** The API 31 content builder's form (over a platform ContentInfo.Builder): getContentInfo is its build. */
public interface ContentBuilder extends ContentInfoBuilder {
    ContentInfoCompat getContentInfo();

    @Override
    default ContentInfoCompat build() {
        return getContentInfo();
    }
}
