/*
 * After each edit, copies the text into one of the presenter's pending fields: field 0 fills
 * pendingUploadPath and any other value fills pendingUploadName.
 */
package app.profile;

import android.text.Editable;

import app.core2.SimpleTextWatcher;

public final class NameTextWatcher extends SimpleTextWatcher {

    public final int field;
    public final TrainDigitalBrainPresenter owner;

    public NameTextWatcher(TrainDigitalBrainPresenter trainDigitalBrainPresenter, int field) {
        this.field = field;
        this.owner = trainDigitalBrainPresenter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.field) {
            case 0:
                super.afterTextChanged(editable);
                // String.valueOf gives the text null, spelled out, when the editable is null.
                owner.pendingUploadPath = String.valueOf(editable);
                return;
            default:
                super.afterTextChanged(editable);
                owner.pendingUploadName = String.valueOf(editable);
                return;
        }
    }
}
