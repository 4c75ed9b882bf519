package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.teen.Stores;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixtalio.qzhuli.MainActivity;
import com.ixtalio.qzhuli.MainScreenTest;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.StubServerTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J79, J80: the QR screen, opened from the scan menu, reads a code from a picture chosen in the gallery, and from a camera frame. */
@RunWith(RobolectricTestRunner.class)
public class ScanQCodeActivityTest extends StubServerTest {

    private static BitMatrix code(String text) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
    }

    @Test
    public void pickedPictureShowsTheCodesText() throws Exception {
        ScanQCodeActivity activity = openScanner();
        BitMatrix code = code("https://example.com/add?uid=1024");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File picture = new File(activity.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertEquals("https://example.com/add?uid=1024", pick(activity, picture));

        // a picture without a code
        bitmap.eraseColor(0xFF202020);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("解析失败", pick(activity, picture));
    }

    /** Taps the album button and chooses the picture in the gallery it opens; returns the toast. */
    private static String pick(ScanQCodeActivity activity, File picture) {
        activity.findViewById(R.id.tv_album).performClick();
        Intent gallery = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Shadows.shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return ShadowToast.getTextOfLatestToast().toString();
    }

    /** The scanner as a user opens it: from the scan menu of the Contacts tab's title bar. */
    private ScanQCodeActivity openScanner() {
        logIn(MainScreenTest.withAddressBook(user));
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        MainActivity main = open(MainActivity.class, null);
        MainScreenTest.openContactsTab(main);
        await(() -> main.findViewById(R.id.rv_contacts) != null);
        scanMenuItem(((View) main.findViewById(R.id.rv_contacts).getParent().getParent()).findViewById(R.id.statusBarView), R.id.btn_add_friends);
        return open(ScanQCodeActivity.class, awaitStarted("ScanQCodeActivity"));
    }

    // J79: the scan menu of the Contacts tab's title bar opens the scanner
    @Test
    public void cameraFrameWithACodeShowsItsText() throws Exception {
        ScanQCodeActivity activity = openScanner();
        // a 400 x 400 camera frame with the code in its middle, inside the square the scanner reads
        BitMatrix code = code("QZ-FRIEND-77");
        byte[] frame = new byte[400 * 400];
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (code.get(x, y)) {
                    frame[(y + 50) * 400 + x + 50] = 0;
                }
            }
        }

        activity.cameraScanner.analyze(frame, 400, 400);
        assertTrue(activity.isFinishing());
        assertEquals("QZ-FRIEND-77", ShadowToast.getTextOfLatestToast().toString());
    }
}
