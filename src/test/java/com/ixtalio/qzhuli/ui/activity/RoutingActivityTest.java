/*
 * Launches RoutingActivity under Robolectric and follows its refusal path. After setup, a
 * PinCodeDialog shows a message about a damaged package, and no other activity has been started.
 * Its negative button then starts an ACTION_VIEW intent and finishes the launcher.
 */
package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dialog.PinCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J1: the launcher checks the install signature; a test build's signature does not match, so it stops there. */
@RunWith(RobolectricTestRunner.class)
public class RoutingActivityTest {

    @Test
    public void unknownSignatureShowsTheDamagedPackageDialogAndTheWebsiteButtonOpensTheSite() {
        ActivityController<RoutingActivity> controller = Robolectric.buildActivity(RoutingActivity.class).setup();
        RoutingActivity activity = controller.get();
        // Runs posted main-thread work so the dialog exists before it is read.
        ShadowLooper.idleMainLooper();

        PinCodeDialog dialog = (PinCodeDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The message must name the package as damaged.
        assertTrue(dialog.messageView.getText().toString().contains("损坏"));
        // no route on: nothing else was started
        assertEquals(null, Shadows.shadowOf(activity).peekNextStartedActivity());

        // The negative button is the one that opens the website.
        dialog.negativeButton.performClick();
        // Runs posted work again, so the started intent and finish() have taken effect before they
        // are checked.
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The launcher finishes instead of routing anywhere.
        assertTrue(activity.isFinishing());
    }
}
