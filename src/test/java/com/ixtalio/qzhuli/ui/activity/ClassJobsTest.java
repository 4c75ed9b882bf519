/*
 * Drives the school and class screens against the stub back end. Schools and classes are seeded
 * through SchoolAndClassApi as the logged-in user, so the stub records that user as the class's
 * creator and first member. Each test then opens one screen and checks the stub's schools, classes
 * and students maps, the screen's adapter, the clipboard or the Intent it starts. schoolClass
 * makes a fresh school named after each class, so a school holds only that one class.
 */
package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixtalio.qzhuli.MainActivity;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.StubServerTest;
import com.ixtalio.qzhuli.api.SchoolAndClassApi;
import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.SchoolData;
import com.ixtalio.qzhuli.ui.widget.KStatusBarView;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.ixtalio.qzhuli.api.StubBackend;

import com.yingjie.addressselector.core.RegionPopupWindow;

import app.dialog.MessageDialog;
import app.teen.Stores;
import stub.State;

/** The school and class jobs (J47-J57) of shared/JOBS.md, each from its own screen, against the stub back end. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest extends StubServerTest {

    /**
     * A plain Intent; each test adds the extras its screen reads.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** A school made through the app's own API call, as J49 makes one. */
    private static int school(String name) {
        // Id 0 leaves the id to the stub; the one it assigns is read back from the response.
        return SchoolAndClassApi.INSTANCE.createSchool(new SchoolData(0, name, "北京市", "北京市", 1)).getData().getId();
    }

    /** A class of a new school, made by the logged-in user through the app's own API call, as J51 makes one. */
    private static int schoolClass(String name) {
        // The adviser given here is the value J52 checks is kept after an edit.
        ClassData data = new ClassData(0, name, "2024", "王老师", "", "", 0, 1, 0, 0, 0, "", "");
        return SchoolAndClassApi.INSTANCE.createClass("班长", school(name + "的学校"), data).getData().getId();
    }

    // J49
    @Test
    public void creatingASchoolSavesItAndOpensTheClassForm() {
        logIn(user);
        // Region and school type come as extras, so only the name is typed.
        CreateSchoolActivity activity = open(CreateSchoolActivity.class, intent(CreateSchoolActivity.class)
                .putExtra("city_name", "北京市").putExtra("province_name", "北京市").putExtra("school_type", "小学"));
        ((SimpleEditLineLayout) activity.findViewById(R.id.school_line)).setText("北京一小");

        activity.findViewById(R.id.create_button).performClick();
        await(activity::isFinishing);

        // Found by the typed name, since the stub assigns the id.
        State.School school = StubBackend.state.schools.values().stream().filter(s -> s.name.equals("北京一小")).findFirst().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateClassActivity.class.getName(), next.getComponent().getClassName());
        // The class form is opened for the new school's id.
        assertEquals(school.id, next.getIntExtra("school_id", 0));
    }

    // J51
    @Test
    public void creatingAClassSavesItWithItsCreatorAsMember() {
        logIn(user);
        int schoolId = school("第二中学");
        CreateClassActivity activity = open(CreateClassActivity.class, intent(CreateClassActivity.class)
                .putExtra("school_id", schoolId).putExtra("school_name", "第二中学"));
        ((SimpleEditLineLayout) activity.findViewById(R.id.class_name_line)).setText("三年二班");
        ((SimpleClickableLineLayout) activity.findViewById(R.id.year_line)).setText("2024");
        ((SimpleEditLineLayout) activity.findViewById(R.id.class_teacher_line)).setText("王老师");

        activity.findViewById(R.id.create_button).performClick();
        await(activity::isFinishing);

        // The school is fresh, so its only class is the one just made.
        State.SchoolClass created = StubBackend.state.classes.values().stream().filter(c -> c.schoolId == schoolId).findFirst().get();
        assertEquals("三年二班", created.name);
        // The creator also becomes a student of the new class.
        assertTrue(StubBackend.state.students.values().stream().anyMatch(s -> s.classId == created.id && s.uid.equals(user.uid)));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    // J50
    @Test
    public void aSchoolsClassesAreListed() {
        logIn(user);
        int classId = schoolClass("一年一班");
        // The school id is read from the stub's class record, not from the API's answer.
        int schoolId = StubBackend.state.classes.get(classId).schoolId;
        SearchClassActivity activity = open(SearchClassActivity.class, intent(SearchClassActivity.class)
                .putExtra("school_id", schoolId).putExtra("school_name", "一年一班的学校"));
        // Waits for the list to fill, then checks it holds exactly one class.
        await(() -> activity.adapter.getItemCount() > 0);

        assertEquals(1, activity.adapter.getItemCount());
    }

    // J53
    @Test
    public void applyingToJoinAClassLeavesARequestForTheCreator() {
        logIn(user);
        int classId = schoolClass("二年一班");
        // A second user logs in, so the join request comes from someone who is not the creator.
        State.User applicant = logIn(state.addUser(newPhone(), "李四", "password1"));
        Intent page = intent(ClassInfoActivity.class).putExtra("class_id", classId).putExtra("class_name", "二年一班");
        ClassInfoActivity activity = open(ClassInfoActivity.class, page);
        // Typing only after the class data has loaded keeps that load from refilling the lines.
        await(() -> activity.viewModel.classList.getValue() != null);
        ((SimpleEditLineLayout) activity.binding.pendingListeners).setText("李四");
        ((SimpleEditLineLayout) activity.binding.removedListeners).setText("5550123");

        activity.findViewById(R.id.teacher_join_button).performClick();
        await(() -> StubBackend.state.students.values().stream().anyMatch(s -> s.uid.equals(applicant.uid)));

        State.Student request = StubBackend.state.students.values().stream().filter(s -> s.uid.equals(applicant.uid)).findFirst().get();
        assertEquals(classId, request.classId);
        assertEquals("李四", request.name);
        // A new request is stored with status 0.
        assertEquals(0, request.status);

        // the class page opened again shows the request: the number on the phone line, the name line not overwritten
        closeOpened();
        ClassInfoActivity again = open(ClassInfoActivity.class, page);
        await(() -> "5550123".equals(((SimpleEditLineLayout) again.binding.removedListeners).getText()));
        assertNotEquals("5550123", ((SimpleEditLineLayout) again.binding.pendingListeners).getText());
    }

    // J55
    @Test
    public void aClassmatesListShowsTheMembers() {
        logIn(user);
        ClassmatesListActivity activity = classmates(schoolClass("三年一班"));

        // The creator is the only member.
        assertEquals(1, activity.mAdapt.getItemCount());
    }

    // J48
    @Test
    public void searchingASchoolByNameShowsIt() {
        logIn(user);
        SearchSchoolActivity activity = open(SearchSchoolActivity.class, intent(SearchSchoolActivity.class)
                .putExtra("city_name", "杭州市").putExtra("province_name", "浙江省").putExtra("school_type", "初中"));
        // The screen builds its query from the extras, so schools made with its own province, city
        // and type are the ones its search can find.
        SchoolData where = activity.schoolData;
        SchoolAndClassApi.INSTANCE.createSchool(new SchoolData(0, "西湖中学", where.getProvince(), where.getCity(), where.getType()));
        SchoolAndClassApi.INSTANCE.createSchool(new SchoolData(0, "钱塘中学", where.getProvince(), where.getCity(), where.getType()));

        activity.binding.searchInput.setText("西湖");
        // onResume's search with the empty keyword may still answer with both schools: wait for the keyword's answer.
        await(() -> activity.adapter.getItemCount() == 1);

        // Only one of the two names contains the keyword.
        assertEquals(1, activity.adapter.getItemCount());
    }

    /** Taps the row at position in the address selector's list. */
    private static void pick(RegionPopupWindow region, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls to it and idles first; the second idle runs what the click posts.
        region.list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        region.list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    // J47
    @Test
    public void choosingASchoolTypeAndRegionSearchesThere() {
        logIn(user);
        SearchSchoolAndCityActivity activity = open(SearchSchoolAndCityActivity.class, intent(SearchSchoolAndCityActivity.class));

        activity.findViewById(R.id.school_type).performClick();
        ((androidx.appcompat.app.AlertDialogWithState) ShadowDialog.getLatestDialog()).state.listView.performItemClick(null, 1, 1);
        activity.findViewById(R.id.city_name).performClick();
        // The region selector is the first child of its dialog's content view.
        RegionPopupWindow region = (RegionPopupWindow) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        pick(region, region.adapter.findProvinceIndex("浙江省"));
        // The city is looked up within the chosen province.
        pick(region, region.adapter.findCityIndex("浙江省", "杭州市"));
        // The row joins province and city with a hyphen.
        assertEquals("浙江省-杭州市", ((SimpleClickableLineLayout) activity.findViewById(R.id.city_name)).getText());
        activity.findViewById(R.id.search_layout).performClick();

        Intent search = nextStarted();
        assertEquals(SearchSchoolActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("浙江省", search.getStringExtra("province_name"));
        assertEquals("杭州市", search.getStringExtra("city_name"));
        assertEquals("初中", search.getStringExtra("school_type"));
    }

    // J52
    @Test
    public void editingAClassSavesItsNewDetails() {
        logIn(user);
        State.SchoolClass edited = StubBackend.state.classes.get(schoolClass("四年一班"));
        // create_class false turns the form into an edit of class_id.
        CreateClassActivity activity = open(CreateClassActivity.class, intent(CreateClassActivity.class).putExtra("create_class", false)
                .putExtra("class_id", edited.id).putExtra("school_id", edited.schoolId).putExtra("school_name", "四年一班的学校"));
        SimpleEditLineLayout name = activity.findViewById(R.id.class_name_line);
        // Waits until the loaded name is shown, so the new name typed next is not overwritten by
        // the load.
        await(() -> "四年一班".equals(name.getText()));

        name.setText("四年二班");
        activity.findViewById(R.id.class_update_button).performClick();
        // The stub updates the same SchoolClass object, so edited shows the saved name.
        await(() -> "四年二班".equals(edited.name));

        assertEquals("四年二班", edited.name);
        // Fields left untouched keep the values from creation.
        assertEquals("王老师", edited.adviser);
    }

    /**
     * Waits until at least one member is listed.
     */
    private static ClassmatesListActivity classmates(int classId) {
        ClassmatesListActivity activity = open(ClassmatesListActivity.class, intent(ClassmatesListActivity.class)
                .putExtra("class_id", classId).putExtra("class_name", StubBackend.state.classes.get(classId).name));
        await(() -> activity.mAdapt.getItemCount() > 0);
        return activity;
    }

    // J56
    @Test
    public void leavingAClassFromItsMenuTakesTheUserOut() {
        logIn(user);
        int classId = schoolClass("五年一班");
        ClassmatesListActivity activity = classmates(classId);

        ((KStatusBarView) activity.findViewById(R.id.statusBarView)).rightImage.performClick();
        // The status bar's right image opens a popup window whose quit button asks for
        // confirmation; the dialog's right button confirms.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_quit_class).performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).rightButton.performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The user is no longer a student of that class.
        assertFalse(StubBackend.state.students.values().stream().anyMatch(s -> s.classId == classId && s.uid.equals(user.uid)));
        assertEquals("已退出班级", ShadowToast.getTextOfLatestToast());
    }

    // J57
    @Test
    public void invitingToAClassCopiesTheInviteText() {
        logIn(user);
        int classId = schoolClass("六年一班");
        ClassmatesListActivity activity = classmates(classId);

        activity.findViewById(R.id.btn_class_invite).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        await(clipboard::hasPrimaryClip);

        // The invite text ends with the class name and its number.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("六年一班，班级号 " + classId));
    }

    // J54
    @Test
    public void anInviteLinkOpensTheClassPage() {
        logIn(user);
        int classId = schoolClass("七年一班");
        Stores.DEFAULT.putBoolean("10_privacy_guide", false);
        Stores.DEFAULT.putBoolean("25_uploaded_contacts", true);

        // A VIEW intent carrying the class id as the joinClassId query parameter.
        open(MainActivity.class, intent(MainActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://qzhuli.invalid/class?joinClassId=" + classId)));
        // MainActivity starts the class page with the id from the link as class_id.
        Intent page = awaitStarted(ClassInfoActivity.class.getName());

        assertNotNull(page);
        assertEquals(classId, page.getIntExtra("class_id", 0));
    }
}
