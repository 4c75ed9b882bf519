package com.ixtalio.qzhuli.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.api.SchoolAndClassApi;
import com.ixtalio.qzhuli.bean.SchoolData;
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout;
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.ixtalio.qzhuli.api.StubBackend;

import stub.State;

/** The school and class jobs (J47-J57) of shared/JOBS.md, each from its own screen, against the stub back end. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** A school made through the app's own API call, as J49 makes one. */
    private static int school(String name) {
        return SchoolAndClassApi.INSTANCE.createSchool(new SchoolData(0, name, "北京市", "北京市", 1)).getData().getId();
    }

    // J49
    @Test
    public void creatingASchoolSavesItAndOpensTheClassForm() {
        Screens.logIn();
        CreateSchoolActivity activity = Robolectric.buildActivity(CreateSchoolActivity.class, intent(CreateSchoolActivity.class)
                .putExtra("city_name", "北京市").putExtra("province_name", "北京市").putExtra("school_type", "小学")).setup().get();
        ((SimpleEditLineLayout) activity.findViewById(R.id.school_line)).setText("北京一小");

        activity.findViewById(R.id.create_button).performClick();
        Screens.settle(activity::isFinishing);

        State.School school = StubBackend.state.schools.values().stream().filter(s -> s.name.equals("北京一小")).findFirst().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateClassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(school.id, next.getIntExtra("school_id", 0));
    }

    // J51
    @Test
    public void creatingAClassSavesItWithItsCreatorAsMember() {
        State.User user = Screens.logIn();
        int schoolId = school("第二中学");
        CreateClassActivity activity = Robolectric.buildActivity(CreateClassActivity.class, intent(CreateClassActivity.class)
                .putExtra("school_id", schoolId).putExtra("school_name", "第二中学")).setup().get();
        ((SimpleEditLineLayout) activity.findViewById(R.id.class_name_line)).setText("三年二班");
        ((SimpleClickableLineLayout) activity.findViewById(R.id.year_line)).setText("2024");
        ((SimpleEditLineLayout) activity.findViewById(R.id.class_teacher_line)).setText("王老师");

        activity.findViewById(R.id.create_button).performClick();
        Screens.settle(activity::isFinishing);

        State.SchoolClass created = StubBackend.state.classes.values().stream().filter(c -> c.schoolId == schoolId).findFirst().get();
        assertEquals("三年二班", created.name);
        assertTrue(StubBackend.state.students.values().stream().anyMatch(s -> s.classId == created.id && s.uid.equals(user.uid)));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }
}
