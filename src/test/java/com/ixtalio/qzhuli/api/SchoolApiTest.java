package com.ixtalio.qzhuli.api;

import static org.junit.Assert.assertEquals;

import com.ixtalio.qzhuli.bean.ClassData;
import com.ixtalio.qzhuli.bean.SchoolData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.State;

/**
 * The school calls: a teacher makes a school and a class, a student finds it and applies, sees no
 * classmates until the creator approves, then sees them.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolApiTest {
    @BeforeClass
    public static void servers() throws Exception {
        StubBackend.start();
    }

    @Test
    public void applyThenApproveThenClassmates() {
        StubBackend.state.addUser("13800000301", "Teacher", "secret123");
        State.User student = StubBackend.state.addUser("13800000302", "Kid", "secret123");

        StubBackend.logIn("13800000301", "secret123");
        int schoolId = SchoolAndClassApi.INSTANCE.createSchool(new SchoolData(0, "Hill School", "Zhejiang", "Hangzhou", 1)).getData().getId();
        ClassData classInfo = new ClassData();
        classInfo.setName("Class 3");
        classInfo.setYear("2024");
        int classId = SchoolAndClassApi.INSTANCE.createClass("Ms Wang", schoolId, classInfo).getData().getId();

        StubBackend.logIn("13800000302", "secret123");
        assertEquals(1, SchoolAndClassApi.INSTANCE.searchSchool("Hill", new SchoolData(0, "", "Zhejiang", "Hangzhou", 1)).getData().get(0).getClassesNum());
        assertEquals(200, SchoolAndClassApi.INSTANCE.applyToJoinClass("Kid Li", 1, "07", classId).getCode());
        assertEquals(403, SchoolAndClassApi.INSTANCE.queryClassmates(classId).getCode());

        State.Student request = StubBackend.state.studentIn(classId, student.uid);
        StubBackend.logIn("13800000301", "secret123");
        assertEquals(200, ContactsInfoApi.INSTANCE.studentChangeStatus(request.id, String.valueOf(request.messageId), classId, 1).getCode());

        StubBackend.logIn("13800000302", "secret123");
        assertEquals(2, SchoolAndClassApi.INSTANCE.queryClassmates(classId).getData().size());
    }
}
