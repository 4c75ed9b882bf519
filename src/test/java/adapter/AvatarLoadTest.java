package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixtalio.qzhuli.R;
import com.zenranor.im.core.MsgOuterClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import app.im.ConversationInfo2;
import stub.BackendServer;
import stub.State;

/** J14/J23: a chat row's avatar, served by the back end on loopback, loads into the row's image view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarLoadTest {
    private BackendServer server;

    @After
    public void tearDown() {
        Glide.tearDown();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void avatarUrlLoadsIntoTheRowsImageView() throws Exception {
        server = new BackendServer(new State()).start(0);
        Bitmap avatar = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        avatar.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.state.files.put("user_avatar/a.png", png.toByteArray());

        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.m_type_text_view);
        View content = new View(context);
        content.setId(R.id.content_layout_in_row);
        AppCompatImageView image = new AppCompatImageView(context);
        image.setId(R.id.avatar_image_view_in_row);
        row.addView(text);
        row.addView(content);
        row.addView(image, new LinearLayout.LayoutParams(80, 60));

        AvatarViewHolder holder = new AvatarViewHolder(row) { };
        holder.bindAvatar(new ConversationInfo2("u1", "c1", "nick", server.url() + "files/user_avatar/a.png",
                "", 0, "", "", "", false, "", true), MsgOuterClass.Role.User);

        Bitmap shown = null;
        for (int i = 0; i < 500 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = holder.avatarView.getDrawable();
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() != 48) {
                shown = ((BitmapDrawable) drawable).getBitmap();
            } else {
                Thread.sleep(10);
            }
        }
        assertTrue("the avatar never arrived", shown != null);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
