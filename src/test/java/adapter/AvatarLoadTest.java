/*
 * Checks that binding a chat row's avatar loads a picture served by the stub back end into the
 * row's image view. The test stores a red 40×30 PNG under the stub's files, inflates a
 * received-picture row, binds a ConversationInfo2 whose avatar URL points at that file, then waits
 * for the view to hold a bitmap that is not the 48 px default before sampling it. Glide is torn
 * down after each test.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static com.ixtalio.qzhuli.StubServerTest.await;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.api.StubBackend;
import com.zenranor.im.core.MsgOuterClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import app.im.ConversationInfo2;

/** J14/J23: a chat row's avatar, served by the back end on loopback, loads into the row's image view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarLoadTest {
    @After
    public void tearDown() {
        // Resets Glide's shared instance so caches and requests from this test don't carry into
        // the next.
        Glide.tearDown();
    }

    @Test
    public void avatarUrlLoadsIntoTheRowsImageView() throws Exception {
        // A 40 px width differs from the 48 px default picture, which is what the wait below tells
        // them apart by.
        Bitmap avatar = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        avatar.compress(Bitmap.CompressFormat.PNG, 100, png);
        StubBackend.state.files.put("user_avatar/a.png", png.toByteArray());

        // a received picture's row, as MsgAdapter makes it for that message
        LinearLayout row = (LinearLayout) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_msg_image_received, null, false);
        // EmptyHolder is used only as the AvatarViewHolder that bindAvatar works on.
        AvatarViewHolder holder = new EmptyHolder(row);
        holder.bindAvatar(new ConversationInfo2("u1", "c1", "nick", StubBackend.server.url() + "files/user_avatar/a.png",
                "", 0, "", "", "", false, "", true), MsgOuterClass.Role.User);

        // the default picture shows first, 48 px wide
        await(() -> holder.avatarView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) holder.avatarView.getDrawable()).getBitmap().getWidth() != 48);
        Bitmap shown = ((BitmapDrawable) holder.avatarView.getDrawable()).getBitmap();
        // Samples the middle of whatever size the loaded bitmap has, so scaling by the view
        // doesn't matter; red can only come from the served file.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
