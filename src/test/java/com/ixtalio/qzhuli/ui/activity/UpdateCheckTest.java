/*
 * Taps the update check on AboutActivity twice. With no offer set, the check ends in the
 * up-to-date toast. With the stub.update system property set, the stub server offers a version and
 * a MessageDialog shows its notes.
 */
package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixtalio.qzhuli.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.MessageDialog;

/** J77: About, "check for update": the version the server's start option (stub.update) offers opens the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends StubServerTest {
    @Test
    public void theOfferedVersionOpensTheUpdateDialogWithoutLaterWhenForced() throws Exception {
        AboutActivity activity = open(AboutActivity.class, null);
        activity.findViewById(0x7f090361).performClick();
        // Without an offer, the check only shows the up-to-date toast.
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // The stub server reads this property on each check; the finally block clears it so later
        // tests see no offer.
        System.setProperty("stub.update", "2,1,http://127.0.0.1/qzhuli.apk,Faster replies");
        try {
            activity.findViewById(0x7f090361).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        } finally {
            System.clearProperty("stub.update");
        }
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        // The dialog's message is the notes field of the offer.
        assertEquals("Faster replies", dialog.messageView.getText().toString());
        assertEquals(View.VISIBLE, dialog.messageView.getVisibility());
        // The left button is gone for this offer, so the dialog gives no way to update later.
        assertEquals(View.GONE, dialog.leftButton.getVisibility());
    }
}
