/*
 * Writes a picked value into one of two rows of the create-assistant form as a one-argument Kotlin
 * function. Index 0 puts a formatted date into the row held in the binding's lock field. Every
 * other index puts the selected option text into the row held in removedListeners.
 */
package app.action;

import com.ixtalio.qzhuli.ui.activity.CreateAssistantActivity;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;

import app.databinding.ThemeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAssistantFieldUpdater extends Lambda implements Function1 {
    /**
     * Chooses the target row in invoke; only 0 is distinguished, all other values share one
     * branch.
     */
    public final int index;
    public final CreateAssistantActivity activity;

    public CreateAssistantFieldUpdater(CreateAssistantActivity createAssistantActivity, int index) {
        super(1);
        this.index = index;
        this.activity = createAssistantActivity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                String formattedDate = (String) value;
                // A null value throws here, before the binding is read.
                Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
                ThemeManager themeManager = this.activity.binding;
                // A missing binding or row is skipped without an error, so the picked value is
                // simply dropped.
                if (themeManager != null) {
                    SimpleClickableLineLayout simpleClickableLineLayout = (SimpleClickableLineLayout) themeManager.lock;
                    if (simpleClickableLineLayout != null) {
                        simpleClickableLineLayout.setText(formattedDate);
                    }
                }
                return Unit.INSTANCE;
            // Every non-zero index takes this branch.
            default:
                String selected = (String) value;
                Intrinsics.checkNotNullParameter(selected, "selected");
                ThemeManager themeManager2 = this.activity.binding;
                if (themeManager2 != null) {
                    SimpleClickableLineLayout simpleClickableLineLayout2 = (SimpleClickableLineLayout) themeManager2.removedListeners;
                    if (simpleClickableLineLayout2 != null) {
                        simpleClickableLineLayout2.setText(selected);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
