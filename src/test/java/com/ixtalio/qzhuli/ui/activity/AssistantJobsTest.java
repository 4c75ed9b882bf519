/*
 * Drives the assistant screens against the stub back end. Each test logs in, opens one activity
 * with an Intent carrying agent_id (and content_type for lists), acts on its views, waits for the
 * asynchronous outcome, then checks StubBackend.state and the screen. The agent helper seeds an
 * assistant in the stub directly and adds two life-experience items through the app's API, so
 * tests start with "上学" then "工作". Tests that change a list first wait until the view model's load
 * coroutines have all ended, so a late answer cannot restore the old items.
 */
package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.ViewModelKt;

import com.ixtalio.common.recycle.SwipeMenuLayout;
import com.ixtalio.common.recycle.SwipeRecyclerView;
import com.ixtalio.qzhuli.Gallery;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.StubServerTest;
import com.ixtalio.qzhuli.api.AssistantInfoApi;
import com.ixtalio.qzhuli.bean.AssistantAttribute;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.ixtalio.qzhuli.api.StubBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.chat.GroupViewModel;
import app.core2.ApiUrls;
import app.dialog.MessageDialog;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import stub.State;

/** The assistant jobs (J32-J46) of shared/JOBS.md, each from its own screen, against the stub back end. */
@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest extends StubServerTest {

    // J32
    @Test
    public void creatingAnAssistantSavesItAndOpensItsTrainingList() {
        // The form's fields are reached through the binding by their names as they stand and
        // filled before the status bar's right text submits.
        logIn(user);
        CreateAssistantActivity activity = open(CreateAssistantActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateAssistantActivity.class));
        ((EditText) activity.binding.labelView).setText("小Q");
        ((SimpleClickableLineLayout) activity.binding.callback).setText("北京市");
        ((SimpleClickableLineLayout) activity.binding.removedListeners).setText("男");
        ((SimpleClickableLineLayout) activity.binding.lock).setText("2000-01-01");
        ((SimpleEditLineLayout) activity.binding.pendingListeners).setText("张三");

        ((KStatusBarView) activity.binding.listeners).rightText.performClick();
        // Finishing marks the save as done; only then is the agent present in the stub.
        await(activity::isFinishing);

        // The agent is looked up by the owner's uid, and the text typed into pendingListeners
        // lands in single under the real-name key.
        State.Agent agent = StubBackend.state.agentOf(user.uid);
        assertNotNull(agent);
        assertEquals("小Q", agent.title);
        assertEquals("张三", agent.single.get(AssistantAttribute.REAL_NAME.getValue()));
        assertEquals("助理创建成功", ShadowToast.getTextOfLatestToast());
        // After saving, the form starts the training list with the new agent's id in agent_id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainCommonListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(agent.id, next.getIntExtra("agent_id", 0));

        // the list, recreated when the phone turns, opens nothing; closed, it opens the assistant's hub
        ActivityController<TrainCommonListActivity> list = Robolectric.buildActivity(TrainCommonListActivity.class, next).setup();
        list.recreate();
        // Recreation alone starts nothing.
        assertNull(nextStarted());
        list.get().finish();
        // The finish must run through pause, stop and destroy before the hub is started.
        list.pause().stop().destroy();
        assertEquals(agent.id, awaitStarted("TrainDigitalBrainActivity").getIntExtra("agent_id", 0));
    }

    /** An assistant of the user with a real name and two life experiences, the latter added by the app's own call. */
    private static State.Agent agent(State.User user) {
        // The assistant itself is made in the stub, while the items go through
        // addAgentTrainingData so they are stored as the app stores them; each value is the title
        // plus a fixed suffix.
        State.Agent agent = StubBackend.state.addAgent(user.uid, "小Q");
        agent.single.put(AssistantAttribute.REAL_NAME.getValue(), "张三");
        for (String title : new String[] {"上学", "工作"}) {
            AssistantInfoApi.INSTANCE.addAssistantTrainingData(agent.id, title, AssistantAttribute.LIFE_EXPERIENCE.getValue(), title + "的经历");
        }
        return agent;
    }

    /**
     * Every screen here reads its assistant from agent_id.
     */
    private static Intent intent(Class<?> screen, State.Agent agent) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("agent_id", agent.id);
    }

    // J34: a kind with no items counts 0
    @Test
    public void theTrainingHubShowsTheOwnerInfoAndTheListCounts() {
        State.Agent agent = agent(logIn(user));
        TrainDigitalBrainActivity activity = open(TrainDigitalBrainActivity.class, intent(TrainDigitalBrainActivity.class, agent));
        SimpleClickableLineLayout lifeExperience = activity.findViewById(R.id.train_row6);
        SimpleClickableLineLayout questions = activity.findViewById(R.id.train_row7);
        SimpleEditLineLayout realName = activity.findViewById(R.id.train_editrow2);
        // the counts and the owner's info come by two separate loads
        await(() -> "2条".equals(lifeExperience.getText()) && "张三".equals(realName.getText()));
        // The counts arrive in one load, so once the life-experience row shows 2 the question
        // row's value is final: 0 for a kind with no items.
        assertEquals("0条", questions.getText());
    }

    // J39
    @Test
    public void aTrainingListShowsTheItemsOfItsKind() {
        State.Agent agent = agent(logIn(user));
        TrainCommonListActivity activity = open(TrainCommonListActivity.class, intent(TrainCommonListActivity.class, agent).putExtra("content_type", AssistantAttribute.LIFE_EXPERIENCE.getValue()));
        // Waiting for at least 2 and then asserting exactly 2 makes an extra item fail the test
        // instead of hanging it.
        await(() -> activity.adapter.getItemCount() >= 2);

        assertEquals(2, activity.adapter.getItemCount());
    }

    /**
     * Shared by adding and editing: the caller's intent decides which, and the form's finishing
     * marks the save as done.
     */
    private static TrainContentCreateActivity contentForm(Intent intent, String title, String content) {
        TrainContentCreateActivity activity = open(TrainContentCreateActivity.class, intent.putExtra("content_type", AssistantAttribute.LIFE_EXPERIENCE.getValue()));
        ((EditText) activity.findViewById(R.id.et_train_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_train_content)).setText(content);
        ((KStatusBarView) activity.findViewById(R.id.statusBarView)).rightText.performClick();
        await(activity::isFinishing);
        return activity;
    }

    // J40
    @Test
    public void addingATrainingItemSavesIt() {
        State.Agent agent = agent(logIn(user));
        contentForm(intent(TrainContentCreateActivity.class, agent), "当兵", "两年");

        // Two seeded items plus the new one; it is appended at index 2.
        assertEquals(3, agent.items.size());
        assertEquals("两年", agent.items.get(2).value);
    }

    // J41
    @Test
    public void editingATrainingItemChangesIt() {
        State.Agent agent = agent(logIn(user));
        State.Item first = agent.items.get(0);
        // is_create_attrib false turns the form into an edit of the item named by edit_index,
        // which carries the item's id, not a list position.
        contentForm(intent(TrainContentCreateActivity.class, agent).putExtra("is_create_attrib", false)
                .putExtra("edit_index", first.id).putExtra("edit_title", first.title).putExtra("edit_content", first.value), "上学", "六年小学");

        // The count stays 2 and the first item's value is replaced in place.
        assertEquals(2, agent.items.size());
        assertEquals("六年小学", agent.items.get(0).value);
    }

    // J35
    @Test
    public void choosingTheOwnersGenderSavesIt() {
        State.Agent agent = agent(logIn(user));
        TrainDigitalBrainActivity activity = open(TrainDigitalBrainActivity.class, intent(TrainDigitalBrainActivity.class, agent));
        // the owner's info has come (a later answer would refill the rows)
        await(() -> "张三".equals(((SimpleEditLineLayout) activity.findViewById(R.id.train_editrow2)).getText()));

        activity.findViewById(R.id.train_row3).performClick();
        // The gender chooser is an AlertDialogWithState whose state exposes its list; clicking
        // position 1 picks the second entry, which the stub must store as "女".
        ListView genders = ((androidx.appcompat.app.AlertDialogWithState) ShadowDialog.getLatestDialog()).state.listView;
        genders.performItemClick(null, 1, 1);
        await(() -> "女".equals(agent.single.get(AssistantAttribute.GENDER.getValue())));

        assertEquals("女", agent.single.get(AssistantAttribute.GENDER.getValue()));
        // The row shows the saved choice as well.
        assertEquals("女", ((SimpleClickableLineLayout) activity.findViewById(R.id.train_row3)).getText());
    }

    // J38
    @Test
    public void editingTheIntroductionSavesItAndCloses() {
        State.Agent agent = agent(logIn(user));
        // Opened with the old introduction in edit_content; tapping the back image at the left
        // saves and closes, with no separate confirm.
        ContentEditActivity activity = open(ContentEditActivity.class, intent(ContentEditActivity.class, agent).putExtra("edit_content", "旧的简介"));
        ((EditText) activity.findViewById(R.id.content_edit)).setText("会写诗的助理");

        ((KStatusBarView) activity.findViewById(R.id.statusBarView)).leftImage.performClick();
        await(activity::isFinishing);

        assertEquals("会写诗的助理", agent.notes);
        assertTrue(activity.isFinishing());
    }

    // J45
    @Test
    public void theListFooterOpensTheHelpPage() {
        State.Agent agent = agent(logIn(user));
        TrainCommonListActivity activity = open(TrainCommonListActivity.class,
                intent(TrainCommonListActivity.class, agent).putExtra("content_type", AssistantAttribute.LIFE_EXPERIENCE.getValue()));

        activity.findViewById(R.id.help_footer).performClick();

        // The footer opens a VIEW intent whose data is exactly the help URL from ApiUrls.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(ApiUrls.getHelpUrl(), page.getDataString());
    }

    private static TrainCommonListActivity list(State.Agent agent, AssistantAttribute kind) {
        TrainCommonListActivity activity = open(TrainCommonListActivity.class,
                intent(TrainCommonListActivity.class, agent).putExtra("content_type", kind.getValue()));
        // both loads answered (onCreate's and onResume's): a late one would bring back what a test changed
        Job loads = JobKt.getJob(ViewModelKt.getViewModelScope((GroupViewModel) activity.presenterHolder.getValue()).getCoroutineContext());
        // No children left means no load is still running.
        await(() -> activity.adapter.getItemCount() >= 2 && !SequencesKt.any(loads.getChildren()));
        return activity;
    }

    // J42
    @Test
    public void deletingATrainingItemFromItsSwipeMenuRemovesIt() {
        State.Agent agent = agent(logIn(user));
        TrainCommonListActivity activity = list(agent, AssistantAttribute.LIFE_EXPERIENCE);
        // Each row's item view is a SwipeMenuLayout; openRight reveals its menu, and the menu's
        // first child asks for deletion through a MessageDialog confirmed by its left button.
        SwipeMenuLayout first = (SwipeMenuLayout) activity.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;

        first.openRight();
        first.rightMenu.getChildAt(0).performClick();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        dialog.leftButton.performClick();
        // Waits for both the stub and the adapter, so the list has reloaded after the delete.
        await(() -> agent.items.size() == 1 && activity.adapter.getItemCount() == 1);

        // The first seeded item went, leaving the second.
        assertEquals("工作", agent.items.get(0).title);
    }

    // J43
    @Test
    public void draggingATrainingItemBelowTheNextSavesTheNewOrder() {
        State.Agent agent = agent(logIn(user));
        TrainCommonListActivity activity = list(agent, AssistantAttribute.LIFE_EXPERIENCE);
        SwipeRecyclerView rows = activity.getRecyclerView();

        // what the touch helper reports when the first row, held, passes the second
        rows.moveListener.onItemMove(rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        // The move is saved to the stub, which swaps the two seeded items.
        await(() -> "工作".equals(agent.items.get(0).title));

        assertEquals("工作", agent.items.get(0).title);
        assertEquals("上学", agent.items.get(1).title);
    }

    // J44
    @Test
    public void uploadingADocumentAddsItToTheList() throws Exception {
        State.Agent agent = agent(logIn(user));
        // Granted up front; the test then expects the document picker to be the next activity
        // started for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        TrainCommonListActivity activity = open(TrainCommonListActivity.class,
                intent(TrainCommonListActivity.class, agent).putExtra("content_type", AssistantAttribute.UPLOAD_DOCUMENT.getValue()));

        ((KStatusBarView) activity.findViewById(R.id.statusBarView)).rightText.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // the document the user picks, as the system picker hands it back
        Files.write(new File(activity.getCacheDir(), "简历.txt").toPath(), "三年工作经验".getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(Gallery.class, "media.gallery");
        Uri picked = Uri.parse("content://media.gallery/" + Uri.encode("简历.txt"));
        // Hands the picker's answer to the activity as onActivityResult would receive it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Two seeded items plus the upload make 3; the title is the file's name.
        await(() -> agent.items.size() == 3);

        State.Item uploaded = agent.items.get(2);
        assertEquals(AssistantAttribute.UPLOAD_DOCUMENT.getValue(), uploaded.attributeId);
        assertEquals("简历.txt", uploaded.title);
        // The list shows only UPLOAD_DOCUMENT items, so its adapter holds 1 although the stub
        // holds 3.
        await(() -> activity.adapter.getItemCount() == 1);
        assertEquals(1, activity.adapter.getItemCount());
    }

    // J37 (native graphics: the crop screen writes a real JPEG, which the hub's ImageView decodes)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedAndCroppedPictureBecomesTheAssistantsAvatar() throws Exception {
        State.Agent agent = agent(logIn(user));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        TrainDigitalBrainActivity hub = open(TrainDigitalBrainActivity.class, intent(TrainDigitalBrainActivity.class, agent));

        hub.findViewById(R.id.train_avatarrow).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // the picture the user picks, as the gallery hands it back
        File picture = new File(hub.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(hub).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // After the picked picture arrives, the hub starts the crop screen for result.
        ShadowActivity.IntentForResult crop = shadowOf(hub).getNextStartedActivityForResult();
        ClipImageActivity clip = open(ClipImageActivity.class, crop.intent);
        // Lets the crop screen finish loading the picture before confirming.
        ShadowLooper.idleMainLooper();
        clip.findViewById(R.id.confirm_btn_clip_layout).performClick();
        assertTrue(clip.isFinishing());
        // The crop's result code and intent are handed back to the hub as the system would; the
        // hub then uploads the JPEG and shows its toast.
        shadowOf(hub).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The stored avatar is the cropped JPEG.
        assertTrue(agent.avatar.endsWith(".jpg"));
    }
}
