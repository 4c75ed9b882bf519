package selector;

import region.picker.ClassActionDetails;

/**
 * The address picker's result target: the screen's listener and the dialog to close once the pick
 * is reported.
 */
public final class SelectorCallbackHolder implements ClassActionDetails {
    public final Object listener;
    public final Object dialog;

    public SelectorCallbackHolder(Object listener, Object dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
