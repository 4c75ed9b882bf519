package com.ixtalio.qzhuli;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.ixtalio.qzhuli.api.StubBackend;
import stub.ImServer;
import stub.State;

/**
 * Starts the app the way a user does: the manifest's MAIN/LAUNCHER activity, under Robolectric.
 * Prints the visible view tree; with -Dlaunch.png=FILE also saves a PNG (needs native graphics).
 * -Dlaunch.click=idName[,idName...] clicks views by id name (in the activity, else in the dialog on top),
 * dumping the tree after each click.
 * -Dlaunch.activity=CLASS starts another activity of the manifest instead.
 * -Dlaunch.user=PHONE logs that user in (made on the stub back end) with the IM server beside the back end;
 * -Dlaunch.friends=PHONE[,PHONE...] gives the user these friends, in its address book (the Contacts tab shows), and a
 * conversation with each. Each step then waits a few seconds
 * for the servers' answers.
 * Run: mvn -q test -Dtest=AppLauncher [-Dlaunch.png=target/launch.png] [-Dlaunch.click=id_name]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = pm.queryIntentActivities(intent, 0);
        String name = System.getProperty("launch.activity");
        if (name == null || name.isEmpty()) {
            if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            name = found.get(0).activityInfo.name;
        }
        intent.setClassName(app.getPackageName(), name);
        System.out.println("== launching " + name);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== could not load " + name + ": it is not built yet (see not-built.txt)");
            return;
        }
        String user = System.getProperty("launch.user", "");
        ImServer im = user.isEmpty() ? null : logIn(user, System.getProperty("launch.friends", ""));
        try {
            run(cls, intent, im != null);
        } finally {
            if (im != null) im.shutdown();
        }
    }

    /** The user, with a conversation with each friend, logged in as the app saves a login; the IM server beside the back end. */
    private static ImServer logIn(String phone, String friends) throws Exception {
        State state = StubBackend.state;
        State.User me = state.addUser(phone, phone, "password1");
        for (String friend : friends.split(",")) {
            if (friend.isBlank()) continue;
            State.User other = state.addUser(friend.trim(), friend.trim(), "password1");
            me.links.put(other.uid, new State.Link());
            me.contacts.add(new State.Contact(me.contacts.size() + 1, other.nickname, other.phone));
            state.conversationBetween(me.uid, me.cid, other.uid, other.cid, null);
        }
        StubServerTest.logIn(me);
        // a device's connectivity broadcast is sticky: the IM client's receiver gets it when registered, and connects
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        ImServer im = new ImServer().start(StubBackend.server.port() + 1);
        StubBackend.server.setImServer(im);
        return im;
    }

    /** Lets the main thread run for a second, and with the servers, for a few seconds of real time too. */
    private static void settle(boolean servers) throws InterruptedException {
        for (int i = 0; i < (servers ? 50 : 1); i++) {
            ShadowLooper.idleMainLooper(servers ? 100 : 1000, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (servers) Thread.sleep(100);
        }
    }

    private static void run(Class<? extends Activity> cls, Intent intent, boolean servers) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(servers);
        dumpAndShoot(activity, System.getProperty("launch.png", ""));

        String clicks = System.getProperty("launch.click", "");
        int n = 0;
        for (String idName : clicks.split(",")) {
            if (idName.isBlank()) continue;
            int id = activity.getResources().getIdentifier(idName.trim(), "id", app.getPackageName());
            View v = id == 0 ? null : activity.findViewById(id);
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (v == null && id != 0 && dialog != null && dialog.isShowing()) {
                v = dialog.findViewById(id); // a button of the dialog on top
            }
            System.out.println("== click " + idName + (v == null ? " (not found)" : ""));
            if (v == null) continue;
            v.performClick();
            settle(servers); // let animations finish
            String png = System.getProperty("launch.png", "");
            dumpAndShoot(activity, png.isEmpty() ? "" : png.replace(".png", "-click" + (++n) + ".png"));
        }
    }

    private static void dumpAndShoot(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== view tree of " + activity.getClass().getName()
                + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, activity.getResources(), "");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (top != null) {
            // a device gives a dialog window most of the screen's width (the dialog themes' minimum); Robolectric leaves it narrow
            top.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            System.out.println("== dialog on top: " + dialog.getClass().getName());
            dump(top, activity.getResources(), "");
        }
        if (!png.isEmpty()) {
            root.jumpDrawablesToCurrentState(); // end state of state-change animations (check marks, ripples)
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (top != null) { // the dialog centred over the dimmed screen
                canvas.drawColor(0x99000000);
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            File f = new File(png).getAbsoluteFile();
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot " + f + " (" + f.length() + " bytes)");
        }
    }

    private static void dump(View v, Resources res, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" id=").append(res.getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        if (v.getContentDescription() != null) sb.append(" desc=\"").append(v.getContentDescription()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.isClickable()) sb.append(" clickable");
        if (v instanceof android.widget.Checkable) sb.append(((android.widget.Checkable) v).isChecked() ? " checked" : " unchecked");
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), res, indent + "  ");
        }
    }
}
