/*
 * Checks PermissionUtils.hasAllPermissions and checkPermission against permissions granted step by
 * step through Robolectric's shadow application. Each test builds its own activity, so grants
 * start empty.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The album, contacts and calendar jobs ask for permissions only when these checks say they are missing. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void grantedOnlyWhenEveryPermissionIsHeld() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> wanted = new ArrayList<>(Arrays.asList("android.permission.READ_CONTACTS", "android.permission.READ_CALENDAR"));
        // An empty list gives false, so "all held" is not true by default for nothing asked.
        assertFalse(PermissionUtils.hasAllPermissions(activity, new ArrayList()));

        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        // One of the two wanted permissions held still gives false.
        assertFalse(PermissionUtils.hasAllPermissions(activity, wanted));
        // checkPermission returns -1 for a missing permission and 0 once held, the values
        // PackageManager uses for denied and granted.
        assertEquals(-1, PermissionUtils.checkPermission(activity, "android.permission.READ_CALENDAR"));

        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_CALENDAR");
        assertTrue(PermissionUtils.hasAllPermissions(activity, wanted));
        assertEquals(0, PermissionUtils.checkPermission(activity, "android.permission.READ_CALENDAR"));
    }

    @Test
    public void storageReadNeedsAllThreeMediaPermissionsFromApi33() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> storage = new ArrayList<>(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE"));
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // READ_EXTERNAL_STORAGE held together with images and video still counts as missing: audio
        // is needed too.
        assertFalse(PermissionUtils.hasAllPermissions(activity, storage));

        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        // With audio added, all three media permissions are held and the storage read passes.
        assertTrue(PermissionUtils.hasAllPermissions(activity, storage));
        // Writing storage counts as held from API 33 on.
        assertTrue(PermissionUtils.hasAllPermissions(activity, new ArrayList<>(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE"))));
    }
}
