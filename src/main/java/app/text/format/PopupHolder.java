package app.text.format;

/**
 * The region list's link back to the popup that shows it.
 */
public final class PopupHolder {
    public final Object popup;

    public PopupHolder(Object popup) {
        this.popup = popup;
    }
}
