/*
 * Files a complaint with a picture through ComplaintActivity, then reads it back from the stub
 * back end's state. The type is picked from a dialog and the text is typed in. The picture arrives
 * as a Gallery content uri through a faked picker result. After submitting, the test waits until
 * the newest entry in state.complaints belongs to this user and then checks its type, text and
 * images.
 */
package com.ixtalio.qzhuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;


import com.ixtalio.qzhuli.ui.activity.ComplaintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import stub.State;

/** J83: a complaint with a picture, from the chat menu's complaint screen. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest extends StubServerTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aComplaintWithAPictureReachesTheBackEnd() throws Exception {
        logIn(user);
        Application app = RuntimeEnvironment.getApplication();
        // The storage permission is granted up front, so the test reaches the picker without a
        // permission prompt.
        Shadows.shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        ComplaintActivity activity = open(ComplaintActivity.class, null);
        activity.findViewById(R.id.complaint_type_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.complaint_type_fraud).performClick();
        ((EditText) activity.findViewById(R.id.complaint_content_edit)).setText("冒用我的名字借钱");

        activity.findViewById(R.id.complaint_image_frame1).performClick();
        // The intent the activity started for a result; answering with the same intent routes the
        // result back to that request.
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // the system picker hands back a content uri of a small picture
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.picture("proof.png", Color.RED)));
        activity.findViewById(R.id.btn_complaint_submit).performClick();

        // Checking the uid as well as non-emptiness keeps a complaint left by another user from
        // passing the wait.
        await(() -> !state.complaints.isEmpty() && state.complaints.get(state.complaints.size() - 1).uid.equals(user.uid));
        State.Complaint complaint = state.complaints.get(state.complaints.size() - 1);
        // The fraud choice in the type dialog is expected to be stored as type "2".
        assertEquals("2", complaint.type);
        assertEquals("冒用我的名字借钱", complaint.value);
        // A non-empty image list shows that the picked picture was read and uploaded with the
        // complaint.
        assertFalse(complaint.images.isEmpty());
    }
}
