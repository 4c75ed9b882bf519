package app.tag;

/** The data a view carries under its page tag id (CommonUtils2.setTagData). */
public final class PageTag {
    public final Object data;

    public PageTag(Object data) {
        this.data = data;
    }
}
